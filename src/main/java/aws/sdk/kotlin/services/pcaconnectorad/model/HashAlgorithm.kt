/*
 * Closed set of signing hash algorithms, each a singleton whose value is its wire string.
 * fromValue maps a string to its object, and any other string becomes SdkUnknown rather than an
 * error.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The hash algorithm used to sign a certificate.
 */
public sealed class HashAlgorithm private constructor() {
    public abstract val value: kotlin.String

    public object Sha256 : HashAlgorithm() {
        override val value: kotlin.String = "SHA256"
        override fun toString(): kotlin.String = "Sha256"
    }

    public object Sha384 : HashAlgorithm() {
        override val value: kotlin.String = "SHA384"
        override fun toString(): kotlin.String = "Sha384"
    }

    public object Sha512 : HashAlgorithm() {
        override val value: kotlin.String = "SHA512"
        override fun toString(): kotlin.String = "Sha512"
    }

    /**
     * Keeps the unrecognized string in value, and toString shows it, for example SdkUnknown(X).
     */
    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : HashAlgorithm() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is case-sensitive: "SHA384" gives Sha384, but "sha384" gives
         * SdkUnknown("sha384").
         */
        public fun fromValue(value: kotlin.String): HashAlgorithm = when (value) {
            "SHA256" -> Sha256
            "SHA384" -> Sha384
            "SHA512" -> Sha512
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<HashAlgorithm> = values

        /**
         * Created once, on first use, and it excludes SdkUnknown, so values() has exactly three
         * entries.
         */
        private val values: kotlin.collections.List<HashAlgorithm> by lazy {
            listOf(
                Sha256,
                Sha384,
                Sha512,
            )
        }
    }
}
