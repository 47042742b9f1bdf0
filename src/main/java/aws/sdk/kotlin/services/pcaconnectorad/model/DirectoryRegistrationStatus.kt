/*
 * Maps the service's registration status strings to singleton objects, keeping any unrecognized
 * string in SdkUnknown instead of failing. fromValue decodes a string, and value is the string to
 * send back; toString gives a readable name that differs from value, so Active prints as Active
 * while its value is ACTIVE.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

public sealed class DirectoryRegistrationStatus private constructor() {
    public abstract val value: kotlin.String

    public object Creating : DirectoryRegistrationStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Deleting : DirectoryRegistrationStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Active : DirectoryRegistrationStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Failed : DirectoryRegistrationStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : DirectoryRegistrationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive, so "active" yields SdkUnknown("active"); two
         * SdkUnknown instances with the same text are equal because it is a data class.
         */
        public fun fromValue(value: kotlin.String): DirectoryRegistrationStatus = when (value) {
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "ACTIVE" -> Active
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DirectoryRegistrationStatus> = values

        /**
         * Built once on first use; lists the four known statuses alphabetically and never includes
         * SdkUnknown.
         */
        private val values: kotlin.collections.List<DirectoryRegistrationStatus> by lazy {
            listOf(
                Active,
                Creating,
                Deleting,
                Failed,
            )
        }
    }
}
