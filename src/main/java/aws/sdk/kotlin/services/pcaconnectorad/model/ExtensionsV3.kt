/*
 * Certificate extensions of a version 3 template, holding a single optional KeyUsage. The
 * companion invoke applies the caller's block to a new Builder, and build() copies keyUsage, which
 * is null when the block leaves it unset.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The certificate extensions for template V3.
 */
public class ExtensionsV3 private constructor(builder: Builder) {
    public val keyUsage: KeyUsage? = builder.keyUsage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExtensionsV3 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyUsage: KeyUsage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExtensionsV3 = ExtensionsV3(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
