/*
 * Empty output of DeleteTemplateGroupAccessControlEntry. It has no properties, and its companion
 * invoke and Builder only follow the shared construction pattern.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of DeleteTemplateGroupAccessControlEntry, which has no members.
 */
public class DeleteTemplateGroupAccessControlEntryResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): DeleteTemplateGroupAccessControlEntryResponse {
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
        internal fun build(): DeleteTemplateGroupAccessControlEntryResponse = DeleteTemplateGroupAccessControlEntryResponse(this)

        /**
         * Returns this unchanged, since there are no fields that could need a default.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
