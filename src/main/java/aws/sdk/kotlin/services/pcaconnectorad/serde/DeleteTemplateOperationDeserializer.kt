/*
 * Turns the HTTP response of a delete-template call into either an empty DeleteTemplateResponse or
 * a thrown service exception. The deserializer checks the status code first. On success it builds
 * a response with no fields and never reads the body. On failure it hands off to
 * throwDeleteTemplateError, which never returns. That function parses the restJson1 error body,
 * picks a per-code exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTemplateResponse {
        val response = call.response
        // throwDeleteTemplateError returns Nothing, so the builder steps below run only for a
        // success status.
        if (!response.status.isSuccess()) throwDeleteTemplateError(context, call, payload)

        // The success path reads no fields from headers or payload, so any body the server sends
        // is ignored.
        val builder = DeleteTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwDeleteTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response built around the already-read payload bytes, so each
    // per-error deserializer and the metadata step get the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, the caller still gets a PcaConnectorAdException with the
    // parse failure as its cause, and the metadata is taken from the response alone.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // The error code string picks the exception type; any code not listed here falls back to a
    // generic PcaConnectorAdException that carries only the parsed message.
    val exception = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }

    // Metadata is attached after the branch is chosen, so the fallback exception gets the same
    // error details as the specific ones.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
