/*
 * Input for DeleteServicePrincipalName that pairs a connector ARN with a directory registration
 * ARN. A caller sets both on the Builder inside the invoke block, and build() copies them into
 * read-only properties.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteServicePrincipalName.
 */
public class DeleteServicePrincipalNameRequest private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn
    public val directoryRegistrationArn: kotlin.String? = builder.directoryRegistrationArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteServicePrincipalNameRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * Both fields start null and may be set in any order. build() does not check that both are
         * present, and correctErrors returns the builder untouched.
         */
        public var connectorArn: kotlin.String? = null
        public var directoryRegistrationArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): DeleteServicePrincipalNameRequest = DeleteServicePrincipalNameRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
