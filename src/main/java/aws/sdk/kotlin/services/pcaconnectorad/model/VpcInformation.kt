/*
 * Holds the security group IDs of a VPC as an immutable object set through a Builder block.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The VPC security groups through which a connector reaches the service.
 */
public class VpcInformation private constructor(builder: Builder) {
    /**
     * Null means no list was given; an empty list is kept distinct from it.
     */
    public val securityGroupIds: kotlin.collections.List<kotlin.String>? = builder.securityGroupIds

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): VpcInformation = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var securityGroupIds: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): VpcInformation = VpcInformation(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
