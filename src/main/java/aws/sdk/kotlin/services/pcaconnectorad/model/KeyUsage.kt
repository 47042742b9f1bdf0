/*
 * Key usage extension data: a nullable critical flag plus optional KeyUsageFlags. Both are filled
 * on a Builder inside the companion invoke block and copied into read-only properties by build().
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The key usage extension and whether it is critical.
 */
public class KeyUsage private constructor(builder: Builder) {
    public val critical: kotlin.Boolean? = builder.critical
    public val usageFlags: KeyUsageFlags? = builder.usageFlags

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KeyUsage = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        /**
         * Null means the flag was not set, which is distinct from false, and build() supplies no
         * default.
         */
        public var critical: kotlin.Boolean? = null
        public var usageFlags: KeyUsageFlags? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyUsage = KeyUsage(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
