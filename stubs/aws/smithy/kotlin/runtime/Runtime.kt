// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime

/** Marks the model builders' DSL scope. */
@DslMarker
annotation class SdkDsl

/** Base of every service exception; its error metadata is filled in when the error reply is read. */
open class ServiceException : RuntimeException {
    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()

    enum class ErrorType { Client, Server }
}

/** What is known about a service error, as attributes under the keys below. */
class ServiceErrorMetadata {
    val attributes: MutableMap<String, Any> = mutableMapOf()

    companion object {
        const val ErrorType: String = "ErrorType"
        const val ErrorCode: String = "ErrorCode"
        const val ErrorMessage: String = "ErrorMessage"
        const val ProtocolResponse: String = "ProtocolResponse"
    }
}
