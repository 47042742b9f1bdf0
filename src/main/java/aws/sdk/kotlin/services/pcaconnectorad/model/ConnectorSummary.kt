/*
 * Holds one connector's ARN, certificate authority ARN, directory ID, status, timestamps and VPC
 * settings as an immutable object. All fields are nullable and are filled through the builder
 * block given to invoke.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A connector as listed by ListConnectors.
 */
public class ConnectorSummary private constructor(builder: Builder) {
    public val arn: kotlin.String? = builder.arn
    public val certificateAuthorityArn: kotlin.String? = builder.certificateAuthorityArn
    public val createdAt: Instant? = builder.createdAt
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * A status string that fromValue does not recognise appears here as ConnectorStatus.SdkUnknown
     * rather than as null.
     */
    public val status: ConnectorStatus? = builder.status
    public val updatedAt: Instant? = builder.updatedAt
    public val vpcInformation: VpcInformation? = builder.vpcInformation

    public companion object {
        /**
         * Applies the block to a fresh builder and builds from it; the builder is not reachable
         * afterwards.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ConnectorSummary = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var arn: kotlin.String? = null
        public var certificateAuthorityArn: kotlin.String? = null
        public var createdAt: Instant? = null
        public var directoryId: kotlin.String? = null
        public var status: ConnectorStatus? = null
        public var updatedAt: Instant? = null
        public var vpcInformation: VpcInformation? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ConnectorSummary = ConnectorSummary(this)

        /**
         * Returns this unchanged, since no field has a default to fill in.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
