package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Always throws. It buffers the error body once, resolves the error code and throws the matching
 * typed exception, or PcaConnectorAdException if the code is not listed.
 */
internal suspend fun throwCreateTemplateGroupAccessControlEntryError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // The response stream can be read only once, so the bytes are kept and reused for both parsing
    // and the typed deserializers.
    val body = call.response.body.readAll()
    val bodyWithPayload = call.response.withPayload(body)
    // The typed deserializers receive this copy so they read the buffered bytes rather than the
    // consumed stream.
    val callWithPayload = call.copy(response = bodyWithPayload)
    // If the body is not a restJson1 error, a generic exception still carries the response
    // metadata, but with no error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, body)
    } catch (ex: Exception) {
        val e = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(bodyWithPayload, null)
        throw e
    }
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, callWithPayload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithPayload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    // Every thrown exception, typed or generic, gets the raw response and the parsed code and
    // message.
    exception.setAseErrorMetadata(bodyWithPayload, errorDetails)
    throw exception
}
