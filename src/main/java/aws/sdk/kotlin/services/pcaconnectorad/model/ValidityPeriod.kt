/*
 * Holds a required validity length made of a period count and a period unit, with value-based
 * equality, hashing and text form. Instances come only from the Builder: the companion invoke or
 * copy applies a block, and build passes the builder to the private constructor. There,
 * requireNotNull throws IllegalArgumentException if either field is still null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl

public class ValidityPeriod private constructor(builder: Builder) {
    /**
     * Specifies an integer value that is used along with the periodType field.
     */
    public val period: kotlin.Long = requireNotNull(builder.period) { "A non-null value must be provided for period" }

    /**
     * Specifies a time period unit type used along with the period field.
     */
    public val periodType: ValidityPeriodType = requireNotNull(builder.periodType) { "A non-null value must be provided for periodType" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidityPeriod = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidityPeriod(")
        append("period=$period,")
        append("periodType=$periodType")
        append(")")
    }

    override fun hashCode(): Int {
        var result = period.hashCode()
        // The hash combines period first and periodType second, so swapping the weighting order
        // would change hash values.
        result = 31 * result + (periodType.hashCode())
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ValidityPeriod

        if (period != other.period) return false
        if (periodType != other.periodType) return false

        return true
    }

    /**
     * The builder starts from this instance's values, so a block that sets only period keeps the
     * current periodType, and this instance is left unchanged.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): ValidityPeriod = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var period: kotlin.Long? = null
        public var periodType: ValidityPeriodType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidityPeriod) : this() {
            this.period = x.period
            this.periodType = x.periodType
        }

        @PublishedApi
        internal fun build(): ValidityPeriod = ValidityPeriod(this)

        internal fun correctErrors(): Builder {
            // Fills defaults so that a later build passes the null checks: a missing period
            // becomes 0, and a missing unit becomes SdkUnknown with a placeholder text.
            if (period == null) period = 0
            if (periodType == null) periodType = ValidityPeriodType.SdkUnknown("no value provided")
            return this
        }
    }
}
