/*
 * Handles the CreateTemplateGroupAccessControlEntry response, whose success result has no body
 * members. deserialize only checks the status: failures go to
 * throwCreateTemplateGroupAccessControlEntryError, and otherwise an empty response is built. The
 * error function wraps the payload into the response, parses the restJson1 error code and
 * dispatches to a per-code exception deserializer.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateGroupAccessControlEntryResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTemplateGroupAccessControlEntryOperationDeserializer : HttpDeserializer.NonStreaming<CreateTemplateGroupAccessControlEntryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTemplateGroupAccessControlEntryResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwCreateTemplateGroupAccessControlEntryError(context, call, payload)
        }

        // The payload is never read on success; any body that arrives is ignored and the response
        // comes from an empty builder.
        val builder = CreateTemplateGroupAccessControlEntryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateTemplateGroupAccessControlEntryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val responseWithPayload = call.response.withPayload(payload)
    val callWithPayload = call.copy(response = responseWithPayload)
    // A parse failure is reported as a generic PcaConnectorAdException with the original exception
    // as its cause and no error details in its metadata.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, responseWithPayload, null)
        throw e
    }
    // Seven codes map to specific exceptions. An unlisted code produces a PcaConnectorAdException
    // carrying only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithPayload, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithPayload, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    // The metadata is taken from the response that includes the payload, together with the parsed
    // error details.
    setAseErrorMetadata(exception, responseWithPayload, errorDetails)
    throw exception
}
