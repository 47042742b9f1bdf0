/*
 * Input for GetTemplate that names the template by ARN. The companion invoke applies the caller's
 * block to a new Builder, and build() copies templateArn into the read-only request.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GetTemplate.
 */
public class GetTemplateRequest private constructor(builder: Builder) {
    public val templateArn: kotlin.String? = builder.templateArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTemplateRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        /**
         * Starts null, and nothing here checks that it is set.
         */
        public var templateArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): GetTemplateRequest = GetTemplateRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
