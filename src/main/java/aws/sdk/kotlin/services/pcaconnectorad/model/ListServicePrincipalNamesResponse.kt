/*
 * Immutable response holding a nextToken string and an optional list of
 * ServicePrincipalNameSummary items, built by applying a block to a fresh Builder and then calling
 * build. correctErrors has nothing to fill in because neither field is required, so an untouched
 * builder yields an object with both values null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of ListServicePrincipalNames.
 */
public class ListServicePrincipalNamesResponse private constructor(builder: Builder) {
    public val nextToken: kotlin.String? = builder.nextToken
    public val servicePrincipalNames: List<ServicePrincipalNameSummary>? = builder.servicePrincipalNames

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ListServicePrincipalNamesResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var nextToken: kotlin.String? = null
        public var servicePrincipalNames: List<ServicePrincipalNameSummary>? = null

        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): ListServicePrincipalNamesResponse = ListServicePrincipalNamesResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
