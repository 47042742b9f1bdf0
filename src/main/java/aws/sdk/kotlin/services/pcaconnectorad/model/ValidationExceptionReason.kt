package aws.sdk.kotlin.services.pcaconnectorad.model

/**
 * Provides more specific information about the reason for an
 * [aws.sdk.kotlin.services.pcaconnectorad.model.ValidationException].
 */
public sealed class ValidationExceptionReason {
    public abstract val value: String

    public companion object {
        /**
         * Matches the wire string exactly, so case counts. Any unrecognized string, such as
         * "invalid_state", becomes SdkUnknown holding the raw text instead of throwing. For every
         * known object x, fromValue(x.value) returns x itself.
         */
        public fun fromValue(value: String): ValidationExceptionReason = when (value) {
            "INVALID_PERMISSION" -> InvalidPermission
            "INVALID_STATE" -> InvalidState
            "UNKNOWN_OPERATION" -> UnknownOperation
            "OTHER" -> Other
            "MISMATCHED_CONNECTOR" -> MismatchedConnector
            "NO_CLIENT_TOKEN" -> NoClientToken
            "FIELD_VALIDATION_FAILED" -> FieldValidationFailed
            "MISMATCHED_VPC" -> MismatchedVpc
            "INVALID_CA_SUBJECT" -> InvalidCaSubject
            else -> SdkUnknown(value)
        }

        /**
         * Returns only the known singletons. SdkUnknown never appears here, whatever fromValue has
         * seen.
         */
        public fun values(): List<ValidationExceptionReason> = values

        // Known values, built once on first use
        private val values: List<ValidationExceptionReason> by lazy {
            // Listed alphabetically by name, not in the order fromValue checks. A new reason must
            // be added both here and in fromValue.
            listOf(
                FieldValidationFailed,
                InvalidCaSubject,
                InvalidPermission,
                InvalidState,
                MismatchedConnector,
                MismatchedVpc,
                NoClientToken,
                Other,
                UnknownOperation,
            )
        }
    }

    /**
     * Your request has one or more formatting errors.
     */
    public object FieldValidationFailed : ValidationExceptionReason() {
        /**
         * value is the wire string used by fromValue. toString gives the Kotlin name, so logs show
         * FieldValidationFailed rather than the wire form.
         */
        override val value: String = "FIELD_VALIDATION_FAILED"
        override fun toString(): String = "FieldValidationFailed"
    }

    /**
     * Your request contains an invalid CA subject.
     */
    public object InvalidCaSubject : ValidationExceptionReason() {
        override val value: String = "INVALID_CA_SUBJECT"
        override fun toString(): String = "InvalidCaSubject"
    }

    /**
     * The requester is not authorized to perform the requested action.
     */
    public object InvalidPermission : ValidationExceptionReason() {
        override val value: String = "INVALID_PERMISSION"
        override fun toString(): String = "InvalidPermission"
    }

    /**
     * The requested action is not valid.
     */
    public object InvalidState : ValidationExceptionReason() {
        override val value: String = "INVALID_STATE"
        override fun toString(): String = "InvalidState"
    }

    public object MismatchedConnector : ValidationExceptionReason() {
        override val value: String = "MISMATCHED_CONNECTOR"
        override fun toString(): String = "MismatchedConnector"
    }

    public object MismatchedVpc : ValidationExceptionReason() {
        override val value: String = "MISMATCHED_VPC"
        override fun toString(): String = "MismatchedVpc"
    }

    /**
     * Your request is missing a client token.
     */
    public object NoClientToken : ValidationExceptionReason() {
        override val value: String = "NO_CLIENT_TOKEN"
        override fun toString(): String = "NoClientToken"
    }

    /**
     * The exception is not specific.
     */
    public object Other : ValidationExceptionReason() {
        override val value: String = "OTHER"
        override fun toString(): String = "Other"
    }

    /**
     * The requested operation is not supported.
     */
    public object UnknownOperation : ValidationExceptionReason() {
        override val value: String = "UNKNOWN_OPERATION"
        override fun toString(): String = "UnknownOperation"
    }

    /**
     * Represents a value that was not defined in the version of the SDK that you are using.
     */
    public data class SdkUnknown(override val value: String) : ValidationExceptionReason() {
        /**
         * As a data class, two SdkUnknown instances with the same raw string are equal. The raw
         * string is kept so it can be logged or sent back unchanged.
         */
        override fun toString(): String = "SdkUnknown($value)"
    }
}
