/*
 * Immutable request identifying a template by templateArn, with an optional maxResults count and
 * nextToken string. The companion invoke creates a Builder, lets the caller's block assign the
 * fields and then calls build, which reads each one once. All three are nullable in this class, so
 * build accepts a missing templateArn and imposes no bounds on maxResults.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListTemplateGroupAccessControlEntries.
 */
public class ListTemplateGroupAccessControlEntriesRequest private constructor(builder: Builder) {
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTemplateGroupAccessControlEntriesRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null
        public var templateArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListTemplateGroupAccessControlEntriesRequest = ListTemplateGroupAccessControlEntriesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
