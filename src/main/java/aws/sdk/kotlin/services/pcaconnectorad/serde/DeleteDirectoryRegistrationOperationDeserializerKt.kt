package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns an unsuccessful DeleteDirectoryRegistration response into a thrown exception. It never
 * returns normally.
 */
internal fun throwDeleteDirectoryRegistrationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The body was already read into payload, so it is attached back onto the response for the
    // per-code deserializers and the error metadata.
    val errorDetailsResponse = call.response.withPayload(payload)
    val errorDetailsCall = call.copy(response = errorDetailsResponse)
    val errorDetails = try {
        // If the error body or headers cannot be parsed, a generic service exception is thrown
        // instead, and it carries no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, errorDetailsCall.response, null)
        }
    }

    val finalException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }

    // This runs after the branch is chosen so that every mapped exception gets the same response
    // and error metadata.
    setAseErrorMetadata(finalException, errorDetailsResponse, errorDetails)
    throw finalException
}
