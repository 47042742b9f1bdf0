/*
 * Turns a failed DeleteTemplateGroupAccessControlEntry HTTP response into a thrown exception. The
 * body is read once and parsed as a restJson1 error to get a code and message. The code picks
 * which error-shape deserializer builds the exception, and every path ends by attaching response
 * metadata and throwing.
 */
package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.AwsErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwDeleteTemplateGroupAccessControlEntryError(context: ExecutionContext, call: HttpCall): kotlin.Nothing {
    // The body is drained into memory here, and the copied call below carries these bytes so the
    // chosen shape deserializer can read the body again.
    val payload: ByteArray = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still throws, with response metadata attached but no
        // error details.
        throw PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex).also { it.setAseErrorMetadata(wrappedResponse, null) }
    }

    // Codes are matched as exact strings; an unrecognised code falls back to the generic service
    // exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PcaConnectorAdException(errorDetails.message)
    }

    val errorDetailsWithReqId = errorDetails as AwsErrorDetails

    // All branches of the code match end here, so each thrown exception gets the same metadata.
    throw ex.also { it.setAseErrorMetadata(wrappedResponse, errorDetailsWithReqId) }
}
