/*
 * Lists the client compatibility levels for a V4 template, three known objects from
 * WindowsServer2012 up. Unrecognised strings fall into SdkUnknown.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * The oldest client a template V4 supports.
 */
public sealed class ClientCompatibilityV4 private constructor() {
    /**
     * Wire string for each level, for example "WINDOWS_SERVER_2012_R2".
     */
    public abstract val value: kotlin.String

    public object WindowsServer2012 : ClientCompatibilityV4() {
        override val value: kotlin.String = "WINDOWS_SERVER_2012"
        override fun toString(): kotlin.String = "WindowsServer2012"
    }

    public object WindowsServer2012R2 : ClientCompatibilityV4() {
        override val value: kotlin.String = "WINDOWS_SERVER_2012_R2"
        override fun toString(): kotlin.String = "WindowsServer2012R2"
    }

    public object WindowsServer2016 : ClientCompatibilityV4() {
        override val value: kotlin.String = "WINDOWS_SERVER_2016"
        override fun toString(): kotlin.String = "WindowsServer2016"
    }

    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : ClientCompatibilityV4() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Exact match only, so "WINDOWS_SERVER_2008" returns SdkUnknown here even though the V2
         * and V3 types know it.
         */
        public fun fromValue(value: kotlin.String): ClientCompatibilityV4 = when (value) {
            "WINDOWS_SERVER_2012" -> WindowsServer2012
            "WINDOWS_SERVER_2012_R2" -> WindowsServer2012R2
            "WINDOWS_SERVER_2016" -> WindowsServer2016
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ClientCompatibilityV4> = values

        /**
         * Built on first call; it holds the three known levels, oldest first.
         */
        private val values: kotlin.collections.List<ClientCompatibilityV4> by lazy {
            listOf(
                WindowsServer2012,
                WindowsServer2012R2,
                WindowsServer2016,
            )
        }
    }
}
