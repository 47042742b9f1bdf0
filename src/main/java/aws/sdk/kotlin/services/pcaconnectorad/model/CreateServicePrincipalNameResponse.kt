/*
 * Stands for an empty result, with no properties to read. It is still created through the same
 * invoke-and-build path as the other responses.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateServicePrincipalName, which has no members.
 */
public class CreateServicePrincipalNameResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block can set nothing here, since the builder declares no properties.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateServicePrincipalNameResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        @kotlin.PublishedApi
        internal constructor()

        @kotlin.PublishedApi
        internal fun build(): CreateServicePrincipalNameResponse = CreateServicePrincipalNameResponse(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
