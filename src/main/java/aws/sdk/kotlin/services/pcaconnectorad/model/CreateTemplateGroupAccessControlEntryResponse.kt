/*
 * Represents an empty result with no properties. It is built through the same companion invoke and
 * Builder path as the other models.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateTemplateGroupAccessControlEntry, which has no members.
 */
public class CreateTemplateGroupAccessControlEntryResponse private constructor(builder: Builder) {
    public companion object {
        /**
         * The block receives a builder with no settable properties and serves only to follow the
         * shared construction pattern.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): CreateTemplateGroupAccessControlEntryResponse {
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
        internal fun build(): CreateTemplateGroupAccessControlEntryResponse = CreateTemplateGroupAccessControlEntryResponse(this)

        /**
         * Returns the builder unchanged.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
