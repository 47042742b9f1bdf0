/*
 * Turns the HTTP result of deleting a connector into a response or an exception. deserialize
 * returns an empty DeleteConnectorResponse for a success status. For any other status it calls
 * throwDeleteConnectorError, which returns Nothing, so the builder lines run only on success. The
 * error function parses the restJson1 error body to get a code, picks a deserializer for that
 * code, attaches metadata and throws.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteConnectorResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectorResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteConnectorResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteConnectorError(context, call, payload)
        }
        val builder = DeleteConnectorResponse.Builder()
        // The success payload is never read, so the response is built from a builder with no
        // fields set from the body.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteConnectorError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the payload bytes that were already read, and the call is
    // copied with it. This gives the per-code deserializers and the metadata a response whose body
    // can be read again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, this throws a generic exception that keeps the parse
        // failure as its cause and has no error details in its metadata.
        throw PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }
    // For example, the code "ConflictException" selects ConflictExceptionDeserializer. Any code
    // not listed here, including a null code, becomes a plain PcaConnectorAdException with the
    // parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}
