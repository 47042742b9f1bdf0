/*
 * Immutable request with an optional maxResults count and nextToken string, produced by the
 * companion invoke. A new Builder is created, the caller's block sets its fields, and build reads
 * them into the final object. Both stay null unless set, and no range is enforced on maxResults.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListDirectoryRegistrations.
 */
public class ListDirectoryRegistrationsRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDirectoryRegistrationsRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListDirectoryRegistrationsRequest = ListDirectoryRegistrationsRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
