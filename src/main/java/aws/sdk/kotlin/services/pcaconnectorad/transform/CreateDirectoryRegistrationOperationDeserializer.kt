/*
 * Turns the HTTP response of the create-directory-registration call into either a thrown service
 * exception or a filled response builder. On failure, the body is read once, and its restJson1
 * error code picks one of six typed deserializers. The resulting exception gets the response's
 * error metadata before it is thrown. On success, the JSON body is scanned for its one known
 * field, and every other field is skipped.
 */
package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateDirectoryRegistrationResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwCreateDirectoryRegistrationError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream can be read only once, so it is buffered here. It is then re-attached to a
    // copied call, which the typed deserializers read instead of the original.
    val responseBody = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(responseBody)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, responseBody)
    } catch (ex: Exception) {
        val baseEx = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(baseEx, wrappedResponse, null)
        throw baseEx
    }
    // Any code not listed here, including one the client does not know, falls through to null.
    // That case yields a generic exception that carries only the parsed message.
    val deserializer = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer()
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer()
        "InternalServerException" -> InternalServerExceptionDeserializer()
        "ValidationException" -> ValidationExceptionDeserializer()
        "ConflictException" -> ConflictExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }
    val baseEx = if (deserializer != null) {
        deserializer.deserialize(context, wrappedCall) as PcaConnectorAdException
    } else {
        PcaConnectorAdException(errorDetails.message)
    }
    // Metadata is set on both branches, so every exception thrown past the parse step carries the
    // response plus the parsed code and message.
    setAseErrorMetadata(baseEx, wrappedResponse, errorDetails)
    throw baseEx
}

internal fun deserializeCreateDirectoryRegistrationOperationBody(builder: CreateDirectoryRegistrationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptor is built on each call. Its index is what findNextFieldIndex returns when a
    // key matches DirectoryRegistrationArn.
    val DIRECTORYREGISTRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryRegistrationArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DIRECTORYREGISTRATIONARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object. Unknown keys are skipped, so extra fields
            // from the server do not break parsing.
            when (findNextFieldIndex()) {
                DIRECTORYREGISTRATIONARN_DESCRIPTOR.index -> builder.directoryRegistrationArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
