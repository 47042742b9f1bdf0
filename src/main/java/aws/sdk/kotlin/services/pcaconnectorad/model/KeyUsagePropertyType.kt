/*
 * Closed set of key usage property types, each with a String wire value, where All is the only
 * known case and SdkUnknown keeps any other string.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The key usage property type of a private key.
 */
public sealed class KeyUsagePropertyType private constructor() {
    public abstract val value: kotlin.String

    public object All : KeyUsagePropertyType() {
        override val value: kotlin.String = "ALL"
        override fun toString(): kotlin.String = "All"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : KeyUsagePropertyType() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "ALL" gives the All singleton, while "all" gives
         * SdkUnknown("all").
         */
        public fun fromValue(value: kotlin.String): KeyUsagePropertyType = when (value) {
            "ALL" -> All
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known cases and never includes SdkUnknown.
         */
        public fun values(): kotlin.collections.List<KeyUsagePropertyType> = values

        private val values: kotlin.collections.List<KeyUsagePropertyType> by lazy {
            listOf(
                All,
            )
        }
    }
}
