/*
 * Output of DeleteServicePrincipalName with no members, constructed through the companion invoke,
 * which creates a Builder, runs the block and builds.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteServicePrincipalName, which has no members.
 */
public class DeleteServicePrincipalNameResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteServicePrincipalNameResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        @kotlin.PublishedApi
        internal constructor()

        /**
         * Nothing is read from the builder, since the response declares no properties, yet each
         * call still creates a new object.
         */
        @kotlin.PublishedApi
        internal fun build(): DeleteServicePrincipalNameResponse = DeleteServicePrincipalNameResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
