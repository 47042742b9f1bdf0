/*
 * Maps the HTTP result of deleting a directory registration to a response or a thrown exception. A
 * success status yields an empty DeleteDirectoryRegistrationResponse without reading the payload.
 * Any other status goes to throwDeleteDirectoryRegistrationError, which returns Nothing. That
 * function parses the restJson1 error, selects a deserializer by error code and throws the result
 * with metadata attached.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteDirectoryRegistrationResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDirectoryRegistrationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDirectoryRegistrationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteDirectoryRegistrationResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwDeleteDirectoryRegistrationError(context, call, payload)
        }
        val builder = DeleteDirectoryRegistrationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteDirectoryRegistrationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // errorDetailsCall carries the response rebuilt around the payload bytes, so the code-specific
    // deserializers can read the body again.
    val errorDetailsResponse = call.response.withPayload(payload)
    val errorDetailsCall = call.copy(response = errorDetailsResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that fails to parse produces a generic exception that keeps the cause and has
        // null error details.
        throw PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, errorDetailsCall.response, null)
        }
    }

    // Five codes are mapped here. A ResourceNotFoundException code, like any unlisted or null
    // code, yields a generic PcaConnectorAdException with the parsed message.
    val finalException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }

    // Metadata is attached from the rebuilt response and the parsed details before the throw, for
    // both mapped and generic exceptions.
    setAseErrorMetadata(finalException, errorDetailsResponse, errorDetails)
    throw finalException
}
