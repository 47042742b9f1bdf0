/*
 * Represents an allow-or-deny value as a closed set of singleton objects, plus SdkUnknown for any
 * other string. fromValue maps a wire string to its object, and value maps it back.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * Whether a right is allowed or denied.
 */
public sealed class AccessRight private constructor() {
    public abstract val value: kotlin.String

    public object Allow : AccessRight() {
        override val value: kotlin.String = "ALLOW"
        override fun toString(): kotlin.String = "Allow"
    }

    public object Deny : AccessRight() {
        override val value: kotlin.String = "DENY"
        override fun toString(): kotlin.String = "Deny"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : AccessRight() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matches the string exactly and case-sensitively, so "DENY" gives Deny while "deny" gives
         * SdkUnknown("deny").
         */
        public fun fromValue(value: kotlin.String): AccessRight = when (value) {
            "ALLOW" -> Allow
            "DENY" -> Deny
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<AccessRight> = values

        /**
         * Built on first use and then reused; it holds only Allow and Deny, never an SdkUnknown.
         */
        private val values: kotlin.collections.List<AccessRight> by lazy {
            listOf(
                Allow,
                Deny,
            )
        }
    }
}
