/*
 * Certificate extensions of a version 4 template, wrapping one optional KeyUsage. A Builder is
 * configured inside the companion invoke block, and build() copies keyUsage into the result,
 * leaving it null if it was never assigned.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The certificate extensions for template V4.
 */
public class ExtensionsV4 private constructor(builder: Builder) {
    public val keyUsage: KeyUsage? = builder.keyUsage

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): ExtensionsV4 = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var keyUsage: KeyUsage? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ExtensionsV4 = ExtensionsV4(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
