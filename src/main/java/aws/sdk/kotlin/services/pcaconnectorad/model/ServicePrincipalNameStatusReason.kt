/*
 * Maps the service's string codes for why a service principal name has its status to Kotlin values
 * and back. Each known code is a singleton object whose value holds the wire string. SdkUnknown
 * carries any other string, so parsing never fails on a code this model lacks. fromValue turns a
 * string into a value, and value turns it back into the string.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * Why a service principal name has its status.
 */
public sealed class ServicePrincipalNameStatusReason private constructor() {
    /**
     * value is the wire string and differs from toString. For DirectoryAccessDenied, value is
     * "DIRECTORY_ACCESS_DENIED" but toString gives "DirectoryAccessDenied", so serialize with
     * value.
     */
    public abstract val value: kotlin.String

    public object DirectoryAccessDenied : ServicePrincipalNameStatusReason() {
        override val value: kotlin.String = "DIRECTORY_ACCESS_DENIED"
        override fun toString(): kotlin.String = "DirectoryAccessDenied"
    }

    public object DirectoryNotReachable : ServicePrincipalNameStatusReason() {
        override val value: kotlin.String = "DIRECTORY_NOT_REACHABLE"
        override fun toString(): kotlin.String = "DirectoryNotReachable"
    }

    public object DirectoryResourceNotFound : ServicePrincipalNameStatusReason() {
        override val value: kotlin.String = "DIRECTORY_RESOURCE_NOT_FOUND"
        override fun toString(): kotlin.String = "DirectoryResourceNotFound"
    }

    public object SpnExistsOnDifferentAdObject : ServicePrincipalNameStatusReason() {
        override val value: kotlin.String = "SPN_EXISTS_ON_DIFFERENT_AD_OBJECT"
        override fun toString(): kotlin.String = "SpnExistsOnDifferentAdObject"
    }

    public object InternalFailure : ServicePrincipalNameStatusReason() {
        override val value: kotlin.String = "INTERNAL_FAILURE"
        override fun toString(): kotlin.String = "InternalFailure"
    }

    /**
     * As a data class, two SdkUnknown values with the same string are equal, and
     * fromValue(SdkUnknown("X").value) gives back an equal SdkUnknown("X").
     */
    public data class SdkUnknown(
        override val value: kotlin.String,
    ) : ServicePrincipalNameStatusReason() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Matching is exact and case-sensitive: "internal_failure" gives
         * SdkUnknown("internal_failure"), not InternalFailure.
         */
        public fun fromValue(value: kotlin.String): ServicePrincipalNameStatusReason = when (value) {
            "DIRECTORY_ACCESS_DENIED" -> DirectoryAccessDenied
            "DIRECTORY_NOT_REACHABLE" -> DirectoryNotReachable
            "DIRECTORY_RESOURCE_NOT_FOUND" -> DirectoryResourceNotFound
            "SPN_EXISTS_ON_DIFFERENT_AD_OBJECT" -> SpnExistsOnDifferentAdObject
            "INTERNAL_FAILURE" -> InternalFailure
            else -> SdkUnknown(value)
        }

        public fun values(): kotlin.collections.List<ServicePrincipalNameStatusReason> = values

        /**
         * Built on first use. It lists the five known objects by name rather than in declaration
         * order, and it never includes SdkUnknown.
         */
        private val values: kotlin.collections.List<ServicePrincipalNameStatusReason> by lazy {
            listOf(
                DirectoryAccessDenied,
                DirectoryNotReachable,
                DirectoryResourceNotFound,
                InternalFailure,
                SpnExistsOnDifferentAdObject,
            )
        }
    }
}
