/*
 * Collects the inputs for creating a connector: certificate authority ARN, directory ID, VPC
 * settings, optional tags and an optional client token. The caller fills a Builder through the
 * companion invoke, and build copies its values into read-only properties.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateConnector.
 */
public class CreateConnectorRequest private constructor(builder: Builder) {
    public val certificateAuthorityArn: kotlin.String? = builder.certificateAuthorityArn
    public val clientToken: kotlin.String? = builder.clientToken
    public val directoryId: kotlin.String? = builder.directoryId
    /**
     * The builder's map reference is stored without copying, so a mutable map changed after build
     * shows those changes here.
     */
    public val tags: Map<kotlin.String, kotlin.String>? = builder.tags
    public val vpcInformation: VpcInformation? = builder.vpcInformation

    public companion object {
        /**
         * Same effect as apply: the block runs with the new builder as receiver, and then build is
         * called once.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateConnectorRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var certificateAuthorityArn: kotlin.String? = null
        public var clientToken: kotlin.String? = null
        public var directoryId: kotlin.String? = null
        public var tags: Map<kotlin.String, kotlin.String>? = null
        public var vpcInformation: VpcInformation? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateConnectorRequest = CreateConnectorRequest(this)

        /**
         * Makes no changes; an unset field stays null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
