/*
 * Turns the HTTP reply of the delete-template-group-access-control-entry call into a response or
 * an exception. A success status gives an empty response and never reads the payload. A failure
 * status goes to throwDeleteTemplateGroupAccessControlEntryError, which parses the restJson1 error
 * and chooses a typed exception by code. It adds ResourceNotFoundException to the codes, attaches
 * metadata from the response and parsed details, and throws.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateGroupAccessControlEntryResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTemplateGroupAccessControlEntryOperationDeserializer: HttpDeserializer.NonStreaming<DeleteTemplateGroupAccessControlEntryResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteTemplateGroupAccessControlEntryResponse {
        // The helper returns Nothing, so the builder below runs only for a success status.
        if (!call.response.status.isSuccess()) {
            throwDeleteTemplateGroupAccessControlEntryError(context, call, payload)
        }

        val builder = DeleteTemplateGroupAccessControlEntryResponse.Builder()
        // Nothing from the payload is copied into the builder, and correctErrors runs just before
        // build.
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteTemplateGroupAccessControlEntryError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val errorDetailsResponse = call.response.withPayload(payload)
    // errorDetailsCall pairs the response with the payload, and it is the call that every typed
    // deserializer receives.
    val errorDetailsCall = call.copy(response = errorDetailsResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the headers and body cannot be parsed as a restJson1 error, a generic
        // PcaConnectorAdException wrapping the parse failure is thrown. It gets response metadata
        // but null error details.
        throw PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, errorDetailsCall.response, null)
        }
    }

    // Six codes are matched here, ResourceNotFoundException among them. An unmatched code falls
    // back to a generic PcaConnectorAdException built from the parsed message.
    val finalException = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, errorDetailsCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, so typed and generic errors both
    // expose the response and the parsed error details.
    setAseErrorMetadata(finalException, errorDetailsResponse, errorDetails)
    throw finalException
}
