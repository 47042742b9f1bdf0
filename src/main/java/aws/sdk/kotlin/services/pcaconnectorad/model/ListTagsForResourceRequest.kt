/*
 * Immutable request carrying a single optional resourceArn string, created by running the caller's
 * block on a new Builder and calling build. The ARN is neither required nor validated here, so
 * build succeeds when it is null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListTagsForResource.
 */
public class ListTagsForResourceRequest private constructor(builder: Builder) {
    public val resourceArn: kotlin.String? = builder.resourceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListTagsForResourceRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListTagsForResourceRequest = ListTagsForResourceRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
