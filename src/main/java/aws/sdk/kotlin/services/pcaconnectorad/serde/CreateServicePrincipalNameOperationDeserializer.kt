/*
 * Turns the HTTP response of the CreateServicePrincipalName operation into either a response
 * object or a thrown exception. On a success status it builds an empty response and never reads
 * the body. Otherwise control passes to the error function. That function reads the restJson1
 * error code, picks a matching exception deserializer, attaches error metadata and throws.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateServicePrincipalNameResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServicePrincipalNameOperationDeserializer : HttpDeserializer.NonStreaming<CreateServicePrincipalNameResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServicePrincipalNameResponse {
        val response = call.response
        // The error function returns Nothing, so the lines after this check run only on a success
        // status.
        if (!response.status.isSuccess()) {
            throwCreateServicePrincipalNameError(context, call, payload)
        }

        val builder = CreateServicePrincipalNameResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwCreateServicePrincipalNameError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
        // The already-read payload is wrapped back into the response, and the call is copied
        // around it, so the error deserializers and the metadata see the body.
        val wrappedResponse = call.response.withPayload(payload)
        val wrappedCall = call.copy(response = wrappedResponse)
        val errorDetails = try {
             RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
        } catch (ex: Exception) {
            // A body that cannot be parsed as an error becomes a generic exception with the parse
            // failure as cause, and its metadata gets null details.
            throw PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
                .also { setAseErrorMetadata(it, wrappedResponse, null) }
        }
        // For example, code "ValidationException" selects ValidationExceptionDeserializer, while
        // an unlisted code falls back to a generic exception holding only the message.
        val ex = when (errorDetails.code) {
            "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
            "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            else -> PcaConnectorAdException(errorDetails.message)
        }
        // Every chosen exception gets metadata here, including the generic fallback.
        setAseErrorMetadata(ex, wrappedResponse, errorDetails)
        throw ex
}
