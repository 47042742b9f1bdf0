/*
 * Output of GetTemplateGroupAccessControlEntry that wraps a single AccessControlEntry, which is
 * null unless the builder block sets it. It is made through the companion invoke, which runs the
 * block on a fresh Builder and then builds.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of GetTemplateGroupAccessControlEntry.
 */
public class GetTemplateGroupAccessControlEntryResponse private constructor(builder: Builder) {
    public val accessControlEntry: AccessControlEntry? = builder.accessControlEntry

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): GetTemplateGroupAccessControlEntryResponse {
            val builder = Builder()
            block(builder)
            return builder.build()
        }
    }

    @SdkDsl
    public class Builder {
        public var accessControlEntry: AccessControlEntry? = null

        @kotlin.PublishedApi
        internal constructor()

        /**
         * Each call produces a new response from the builder's current entry.
         */
        @kotlin.PublishedApi
        internal fun build(): GetTemplateGroupAccessControlEntryResponse = GetTemplateGroupAccessControlEntryResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
