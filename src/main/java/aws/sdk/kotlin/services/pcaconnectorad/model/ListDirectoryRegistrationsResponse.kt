/*
 * Immutable response pairing an optional list of DirectoryRegistrationSummary items with a
 * nextToken string. The companion invoke applies a block to a fresh Builder and calls build, which
 * reads both fields once. correctErrors returns the builder unchanged because neither field is
 * required, so an untouched builder yields an object with both fields null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListDirectoryRegistrations.
 */
public class ListDirectoryRegistrationsResponse private constructor(builder: Builder) {
    public val directoryRegistrations: List<DirectoryRegistrationSummary>? = builder.directoryRegistrations
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListDirectoryRegistrationsResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var directoryRegistrations: List<DirectoryRegistrationSummary>? = null
        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListDirectoryRegistrationsResponse = ListDirectoryRegistrationsResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
