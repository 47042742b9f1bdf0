/*
 * Input for DeleteConnector that holds the ARN of the connector to remove. Callers fill a Builder
 * through the companion's invoke block, and the finished request copies connectorArn once, at
 * construction.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteConnector.
 */
public class DeleteConnectorRequest private constructor(builder: Builder) {
    public val connectorArn: kotlin.String? = builder.connectorArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteConnectorRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * Defaults to null, and build() does not check it, so a request with no ARN is still
         * produced.
         */
        public var connectorArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): DeleteConnectorRequest = DeleteConnectorRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
