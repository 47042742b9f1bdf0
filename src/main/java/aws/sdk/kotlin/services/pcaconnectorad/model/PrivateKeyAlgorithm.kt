/*
 * Closed set of private key algorithms in which each known case is a singleton carrying its String
 * wire value, while SdkUnknown keeps any other string. fromValue turns a wire string into a case
 * and value turns it back, so an unrecognised string survives a round trip unchanged.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The algorithm of a private key.
 */
public sealed class PrivateKeyAlgorithm private constructor() {
    public abstract val value: kotlin.String

    public object Rsa : PrivateKeyAlgorithm() {
        override val value: kotlin.String = "RSA"
        /**
         * toString gives the Kotlin name, so Rsa prints as "Rsa" while its value is "RSA".
         */
        override fun toString(): kotlin.String = "Rsa"
    }

    public object EcdhP256 : PrivateKeyAlgorithm() {
        override val value: kotlin.String = "ECDH_P256"
        override fun toString(): kotlin.String = "EcdhP256"
    }

    public object EcdhP384 : PrivateKeyAlgorithm() {
        override val value: kotlin.String = "ECDH_P384"
        override fun toString(): kotlin.String = "EcdhP384"
    }

    public object EcdhP521 : PrivateKeyAlgorithm() {
        override val value: kotlin.String = "ECDH_P521"
        override fun toString(): kotlin.String = "EcdhP521"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : PrivateKeyAlgorithm() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        public fun fromValue(value: kotlin.String): PrivateKeyAlgorithm = when (value) {
            "RSA" -> Rsa
            "ECDH_P256" -> EcdhP256
            "ECDH_P384" -> EcdhP384
            "ECDH_P521" -> EcdhP521
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<PrivateKeyAlgorithm> = values

        /**
         * Built lazily on the first call to values(); it lists the ECDH cases before Rsa, unlike
         * the branch order in fromValue, and never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<PrivateKeyAlgorithm> by lazy {
            listOf(
                EcdhP256,
                EcdhP384,
                EcdhP521,
                Rsa,
            )
        }
    }
}
