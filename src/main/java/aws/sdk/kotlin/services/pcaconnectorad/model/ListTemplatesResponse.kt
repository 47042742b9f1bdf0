/*
 * Immutable response with a nextToken string and an optional list of TemplateSummary items,
 * created by applying a block to a new Builder and calling build. Both values may be null, and a
 * null templates list must be handled apart from an empty one.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListTemplates.
 */
public class ListTemplatesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val templates: List<TemplateSummary>? = builder.templates

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTemplatesResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var templates: List<TemplateSummary>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListTemplatesResponse = ListTemplatesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
