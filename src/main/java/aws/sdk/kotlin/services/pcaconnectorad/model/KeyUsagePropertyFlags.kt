/*
 * Immutable set of three optional Boolean flags for a private key's usage, created by running a
 * DSL block on a new Builder and calling build. No field is required, so build never rejects
 * input, and an untouched builder yields an object whose three flags are all null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The key usage property flags of a private key.
 */
public class KeyUsagePropertyFlags private constructor(builder: Builder) {
    public val decrypt: kotlin.Boolean? = builder.decrypt
    public val keyAgreement: kotlin.Boolean? = builder.keyAgreement
    public val sign: kotlin.Boolean? = builder.sign

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): KeyUsagePropertyFlags = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var decrypt: kotlin.Boolean? = null
        public var keyAgreement: kotlin.Boolean? = null
        public var sign: kotlin.Boolean? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): KeyUsagePropertyFlags = KeyUsagePropertyFlags(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
