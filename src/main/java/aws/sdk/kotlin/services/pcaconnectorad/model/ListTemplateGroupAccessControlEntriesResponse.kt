/*
 * Immutable response carrying an optional list of AccessControlEntrySummary items and a nextToken
 * string. The companion invoke applies the caller's block to a new Builder, then build reads both
 * fields into the result. correctErrors leaves the builder as it is because neither field is
 * required, so even an empty block produces an object with null values.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListTemplateGroupAccessControlEntries.
 */
public class ListTemplateGroupAccessControlEntriesResponse private constructor(builder: Builder) {
    public val accessControlEntries: List<AccessControlEntrySummary>? = builder.accessControlEntries
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTemplateGroupAccessControlEntriesResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var accessControlEntries: List<AccessControlEntrySummary>? = null
        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListTemplateGroupAccessControlEntriesResponse = ListTemplateGroupAccessControlEntriesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
