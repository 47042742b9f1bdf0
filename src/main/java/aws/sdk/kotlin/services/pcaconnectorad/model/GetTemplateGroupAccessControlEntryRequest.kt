/*
 * Input for GetTemplateGroupAccessControlEntry, which selects one access control entry by group
 * security identifier within the template named by its ARN. The companion invoke fills a Builder
 * from the caller's block, and build() copies both strings into the request.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GetTemplateGroupAccessControlEntry.
 */
public class GetTemplateGroupAccessControlEntryRequest private constructor(builder: Builder) {
    public val groupSecurityIdentifier: kotlin.String? = builder.groupSecurityIdentifier
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTemplateGroupAccessControlEntryRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * build() requires neither value, so a request with one or both null is still created.
         */
        public var groupSecurityIdentifier: kotlin.String? = null
        public var templateArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): GetTemplateGroupAccessControlEntryRequest = GetTemplateGroupAccessControlEntryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
