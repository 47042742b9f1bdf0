/*
 * Immutable request naming a directoryRegistrationArn along with an optional maxResults count and
 * nextToken string. The companion invoke runs the caller's block on a new Builder and then calls
 * build. All three fields are nullable here, including the ARN, so build accepts a request that
 * omits it, and the ARN string is not checked for format.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of ListServicePrincipalNames.
 */
public class ListServicePrincipalNamesRequest private constructor(builder: Builder) {
    public val directoryRegistrationArn: kotlin.String? = builder.directoryRegistrationArn
    public val maxResults: kotlin.Int? = builder.maxResults
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServicePrincipalNamesRequest {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var directoryRegistrationArn: kotlin.String? = null
        public var maxResults: kotlin.Int? = null
        public var nextToken: kotlin.String? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListServicePrincipalNamesRequest = ListServicePrincipalNamesRequest(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
