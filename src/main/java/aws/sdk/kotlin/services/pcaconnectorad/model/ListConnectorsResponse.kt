/*
 * Immutable response holding an optional list of ConnectorSummary items and a nextToken string,
 * built by applying a block to a fresh Builder and calling build. Both fields may be null, and
 * callers must treat a null list separately from an empty one.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListConnectors.
 */
public class ListConnectorsResponse private constructor(builder: Builder) {
    public val connectors: List<ConnectorSummary>? = builder.connectors
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListConnectorsResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var connectors: List<ConnectorSummary>? = null
        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListConnectorsResponse = ListConnectorsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
