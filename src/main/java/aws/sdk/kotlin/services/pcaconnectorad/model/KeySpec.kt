/*
 * Closed set of private key purposes, with wire strings "KEY_EXCHANGE" and "SIGNATURE". fromValue
 * picks the matching object and wraps any other string in SdkUnknown, while values() lists only
 * the two known objects.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * Whether a private key is for key exchange or signature.
 */
public sealed class KeySpec private constructor() {
    public abstract val value: kotlin.String

    public object KeyExchange : KeySpec() {
        override val value: kotlin.String = "KEY_EXCHANGE"
        override fun toString(): kotlin.String = "KeyExchange"
    }

    public object Signature : KeySpec() {
        override val value: kotlin.String = "SIGNATURE"
        override fun toString(): kotlin.String = "Signature"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : KeySpec() {
        /**
         * The unknown case's toString includes the raw string, for example SdkUnknown(X).
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: "SIGNATURE" gives Signature, while "Signature" gives
         * SdkUnknown("Signature").
         */
        public fun fromValue(value: kotlin.String): KeySpec = when (value) {
            "KEY_EXCHANGE" -> KeyExchange
            "SIGNATURE" -> Signature
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<KeySpec> = values

        private val values: kotlin.collections.List<KeySpec> by lazy {
            listOf(
                KeyExchange,
                Signature,
            )
        }
    }
}
