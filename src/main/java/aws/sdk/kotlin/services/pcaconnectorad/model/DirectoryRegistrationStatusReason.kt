/*
 * Represents the closed set of reasons given for a directory registration's status, each as a
 * singleton object carrying its wire string in value. fromValue turns a received string into the
 * matching object and wraps anything else in SdkUnknown, so a value it does not know never makes
 * it fail. values() lists only the six known objects, never SdkUnknown.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * Why a directory registration has its status.
 */
public sealed class DirectoryRegistrationStatusReason private constructor() {
    /**
     * The exact string exchanged with the service. toString gives the Kotlin name instead, so code
     * that writes the wire form must read value.
     */
    public abstract val value: kotlin.String

    public object DirectoryAccessDenied : DirectoryRegistrationStatusReason() {
        override val value: kotlin.String = "DIRECTORY_ACCESS_DENIED"
        override fun toString(): kotlin.String = "DirectoryAccessDenied"
    }

    public object DirectoryResourceNotFound : DirectoryRegistrationStatusReason() {
        override val value: kotlin.String = "DIRECTORY_RESOURCE_NOT_FOUND"
        override fun toString(): kotlin.String = "DirectoryResourceNotFound"
    }

    public object DirectoryNotActive : DirectoryRegistrationStatusReason() {
        override val value: kotlin.String = "DIRECTORY_NOT_ACTIVE"
        override fun toString(): kotlin.String = "DirectoryNotActive"
    }

    public object DirectoryNotReachable : DirectoryRegistrationStatusReason() {
        override val value: kotlin.String = "DIRECTORY_NOT_REACHABLE"
        override fun toString(): kotlin.String = "DirectoryNotReachable"
    }

    public object DirectoryTypeNotSupported : DirectoryRegistrationStatusReason() {
        override val value: kotlin.String = "DIRECTORY_TYPE_NOT_SUPPORTED"
        override fun toString(): kotlin.String = "DirectoryTypeNotSupported"
    }

    public object InternalFailure : DirectoryRegistrationStatusReason() {
        override val value: kotlin.String = "INTERNAL_FAILURE"
        override fun toString(): kotlin.String = "InternalFailure"
    }

    /**
     * Holds an unrecognized string as it arrived. Because this is a data class, two instances with
     * the same value compare equal, so SdkUnknown("X") == SdkUnknown("X").
     */
    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : DirectoryRegistrationStatusReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "DIRECTORY_NOT_ACTIVE" gives DirectoryNotActive,
         * while "directory_not_active" gives SdkUnknown("directory_not_active"), and the function
         * never throws.
         */
        public fun fromValue(value: kotlin.String): DirectoryRegistrationStatusReason = when (value) {
            "DIRECTORY_ACCESS_DENIED" -> DirectoryAccessDenied
            "DIRECTORY_RESOURCE_NOT_FOUND" -> DirectoryResourceNotFound
            "DIRECTORY_NOT_ACTIVE" -> DirectoryNotActive
            "DIRECTORY_NOT_REACHABLE" -> DirectoryNotReachable
            "DIRECTORY_TYPE_NOT_SUPPORTED" -> DirectoryTypeNotSupported
            "INTERNAL_FAILURE" -> InternalFailure
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<DirectoryRegistrationStatusReason> = values

        /**
         * Built once, on the first values() call, and ordered by wire string rather than by
         * declaration, so DirectoryNotActive comes before DirectoryResourceNotFound.
         */
        private val values: kotlin.collections.List<DirectoryRegistrationStatusReason> by lazy {
            listOf(
                DirectoryAccessDenied,
                DirectoryNotActive,
                DirectoryNotReachable,
                DirectoryResourceNotFound,
                DirectoryTypeNotSupported,
                InternalFailure,
            )
        }
    }
}
