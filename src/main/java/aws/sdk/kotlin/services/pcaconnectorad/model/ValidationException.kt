/*
 * Defines a client-side service exception that carries an optional message and an optional reason,
 * and builds it only through a DSL builder. The companion invoke and copy both run a Builder block
 * and then call build, which hands the builder to the private constructor. The init block then
 * marks the error metadata as a client error. Equality and hashing use only message and reason.
 */
package aws.sdk.kotlin.services.pcaconnectorad.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request is not valid.
 */
public class ValidationException private constructor(builder: Builder) : PcaConnectorAdException(builder.message) {
    public val reason: ValidationExceptionReason? = builder.reason

    init {
        // Because this runs on every construction, copies made through copy also report the Client
        // error type.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message,")
        append("reason=$reason")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        // A null reason adds 0, so two exceptions with the same message and no reason get equal
        // hashes.
        result = 31 * result + (reason?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ValidationException

        if (message != other.message) return false
        if (reason != other.reason) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var message: kotlin.String? = null
        public var reason: ValidationExceptionReason? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
            this.reason = x.reason
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            // Only the message gets a default, the empty string; reason may stay null.
            if (message == null) message = ""
            return this
        }
    }
}
