/*
 * Input for DeleteTemplateGroupAccessControlEntry, which identifies one entry by a group security
 * identifier together with the ARN of its template. Both values are gathered on a Builder through
 * the companion invoke block and copied into the request when build() runs.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteTemplateGroupAccessControlEntry.
 */
public class DeleteTemplateGroupAccessControlEntryRequest private constructor(builder: Builder) {
    public val groupSecurityIdentifier: kotlin.String? = builder.groupSecurityIdentifier
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTemplateGroupAccessControlEntryRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * Both are plain nullable strings with no format check here, so a request with either one
         * missing is still returned.
         */
        public var groupSecurityIdentifier: kotlin.String? = null
        public var templateArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Each call makes a new request from the builder's current values, so one builder can
         * produce several requests.
         */
        @kotlin.PublishedApi
        internal fun build(): DeleteTemplateGroupAccessControlEntryRequest = DeleteTemplateGroupAccessControlEntryRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
