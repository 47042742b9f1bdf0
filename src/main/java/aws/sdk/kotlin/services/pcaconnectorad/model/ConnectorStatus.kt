/*
 * Represents a connector's lifecycle state as four singleton objects plus SdkUnknown. fromValue
 * converts the service's string to an object, and value converts back.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The status of a connector.
 */
public sealed class ConnectorStatus private constructor() {
    /**
     * The service's spelling, for example "ACTIVE" for Active.
     */
    public abstract val value: kotlin.String

    public object Creating : ConnectorStatus() {
        override val value: kotlin.String = "CREATING"
        override fun toString(): kotlin.String = "Creating"
    }

    public object Active : ConnectorStatus() {
        override val value: kotlin.String = "ACTIVE"
        override fun toString(): kotlin.String = "Active"
    }

    public object Deleting : ConnectorStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Failed : ConnectorStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : ConnectorStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact, case-sensitive match, so "FAILED" gives Failed and "failed" gives
         * SdkUnknown("failed").
         */
        public fun fromValue(value: kotlin.String): ConnectorStatus = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "DELETING" -> Deleting
            "FAILED" -> Failed
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ConnectorStatus> = values

        /**
         * Lazily built once; its order puts Active first and differs from the declaration order,
         * so callers should not rely on index positions matching the declarations.
         */
        private val values: kotlin.collections.List<ConnectorStatus> by lazy {
            listOf(
                Active,
                Creating,
                Deleting,
                Failed,
            )
        }
    }
}
