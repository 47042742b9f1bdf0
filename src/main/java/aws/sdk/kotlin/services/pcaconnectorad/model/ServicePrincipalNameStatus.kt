/*
 * Closed set of statuses: four known singleton cases with fixed String wire values, plus
 * SdkUnknown, which keeps any other string as given. fromValue maps a wire string to a case and
 * value maps it back, so even an unrecognised status round-trips.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The status of a service principal name.
 */
public sealed class ServicePrincipalNameStatus private constructor() {
    public abstract val value: kotlin.String

    public object Active : ServicePrincipalNameStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Creating : ServicePrincipalNameStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Deleting : ServicePrincipalNameStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : ServicePrincipalNameStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    /**
     * As a data class, two SdkUnknown instances with the same value are equal, whereas each known
     * case is a single object.
     */
    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : ServicePrincipalNameStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact: "FAILED" gives Failed, but "failed" or " FAILED" gives SdkUnknown
         * holding that text.
         */
        public fun fromValue(value: kotlin.String): ServicePrincipalNameStatus = when (value) {
            "ACTIVE" -> Active
            "CREATING" -> Creating
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ServicePrincipalNameStatus> = values

        /**
         * Created lazily on the first values() call; it never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<ServicePrincipalNameStatus> by lazy {
            listOf(
                Active,
                Creating,
                Deleting,
                Failed,
            )
        }
    }
}
