/*
 * Maps the service's strings for the unit of a validity period to Kotlin values. Each of the five
 * known units is a singleton whose value is the wire string. SdkUnknown holds any other string, so
 * an unexpected unit is kept rather than rejected.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The unit of a validity period.
 */
public sealed class ValidityPeriodType private constructor() {
    public abstract val value: kotlin.String

    public object Hours : ValidityPeriodType() {
        override val value: kotlin.String = "HOURS"
        override fun toString(): kotlin.String = "Hours"
    }

    public object Days : ValidityPeriodType() {
        override val value: kotlin.String = "DAYS"
        override fun toString(): kotlin.String = "Days"
    }

    public object Weeks : ValidityPeriodType() {
        override val value: kotlin.String = "WEEKS"
        override fun toString(): kotlin.String = "Weeks"
    }

    public object Months : ValidityPeriodType() {
        override val value: kotlin.String = "MONTHS"
        override fun toString(): kotlin.String = "Months"
    }

    public object Years : ValidityPeriodType() {
        override val value: kotlin.String = "YEARS"
        override fun toString(): kotlin.String = "Years"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : ValidityPeriodType() {
        /**
         * For the input "FORTNIGHTS", this prints as SdkUnknown(FORTNIGHTS), while value stays
         * "FORTNIGHTS".
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only: "DAYS" gives Days, but "days" gives SdkUnknown("days").
         */
        public fun fromValue(value: kotlin.String): ValidityPeriodType = when (value) {
            "HOURS" -> Hours
            "DAYS" -> Days
            "WEEKS" -> Weeks
            "MONTHS" -> Months
            "YEARS" -> Years
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ValidityPeriodType> = values

        /**
         * Created on the first call to values(). It is ordered by name (Days before Hours), not by
         * unit size, and SdkUnknown is left out.
         */
        private val values: kotlin.collections.List<ValidityPeriodType> by lazy {
            listOf(
                Days,
                Hours,
                Months,
                Weeks,
                Years,
            )
        }
    }
}
