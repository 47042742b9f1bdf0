/*
 * Turns the HTTP reply of the delete-service-principal-name call into a response or an exception.
 * A success status gives an empty response, and the payload is not read. Any other status goes to
 * throwDeleteServicePrincipalNameError. That function parses the restJson1 error from the headers
 * and payload, picks a typed exception by error code, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteServicePrincipalNameResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteServicePrincipalNameOperationDeserializer: HttpDeserializer.NonStreaming<DeleteServicePrincipalNameResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteServicePrincipalNameResponse {
        // The error helper returns Nothing, so a failed status never reaches the builder below.
        if (!call.response.status.isSuccess()) {
            throwDeleteServicePrincipalNameError(context, call, payload)
        }

        val builder = DeleteServicePrincipalNameResponse.Builder()
        // On success no field is read from the payload, so the response is built empty after
        // correctErrors.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteServicePrincipalNameError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val errorDetailsResponse = call.response.withPayload(payload)
    // errorDetailsCall holds the response joined with the payload. The typed deserializers and the
    // metadata step below receive it.
    val errorDetailsCall = call.copy(response = errorDetailsResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error cannot be parsed as restJson1, a generic PcaConnectorAdException is thrown
        // instead. It wraps the cause and gets metadata from the response, with null error
        // details.
        throw PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, errorDetailsCall.response, null)
        }
    }

    // Five codes map to typed exceptions. Any other code falls back to a generic
    // PcaConnectorAdException that carries the parsed message.
    val finalException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }

    // Metadata is set on the typed or generic exception alike, so callers get the response and the
    // parsed details either way.
    setAseErrorMetadata(finalException, errorDetailsResponse, errorDetails)
    throw finalException
}
