/*
 * Turns a GetTemplateGroupAccessControlEntry HTTP response into a response object or a thrown
 * exception. deserialize sends a non-success status to
 * throwGetTemplateGroupAccessControlEntryError; otherwise it reads the body through
 * deserializeGetTemplateGroupAccessControlEntryOperationBody. That function decodes the nested
 * "AccessControlEntry" object with deserializeAccessControlEntryDocument. Because the error path
 * returns Nothing, no builder is created for a failed call.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateGroupAccessControlEntryResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class GetTemplateGroupAccessControlEntryOperationDeserializer() : HttpDeserializer.NonStreaming<GetTemplateGroupAccessControlEntryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTemplateGroupAccessControlEntryResponse {

        // The error check comes first, so an error body is never fed to the response reader.
        if (!call.response.status.isSuccess()) {
            throwGetTemplateGroupAccessControlEntryError(context, call, payload)
        }

        val builder = GetTemplateGroupAccessControlEntryResponse.Builder()
        // A null payload gives a response with no access control entry set.
        if (payload != null) {
            deserializeGetTemplateGroupAccessControlEntryOperationBody(builder, payload)
        }
        builder.correctErrors()

        val output = builder.build()
        return output
    }
}

internal fun throwGetTemplateGroupAccessControlEntryError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the restJson1 error parsing throws, a generic PcaConnectorAdException wrapping that cause
    // is thrown at once, with metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // This operation lists five codes. "ServiceQuotaExceededException" and "ConflictException" are
    // not among them, so those codes, like any other unlisted one, yield a plain
    // PcaConnectorAdException with the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    // Metadata comes from the response that includes the payload, plus the parsed error details,
    // and is set before the exception is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeGetTemplateGroupAccessControlEntryOperationBody(builder: GetTemplateGroupAccessControlEntryResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val ACCESSCONTROLENTRY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessControlEntry"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(ACCESSCONTROLENTRY_DESCRIPTOR)
        }
        // The loop ends when findNextFieldIndex returns null at the end of the object, and unknown
        // members are skipped.
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when(findNextFieldIndex()) {
                    // The nested entry is decoded from the same deserializer, which continues from
                    // the current position, so the outer loop resumes after the entry's closing
                    // brace.
                    ACCESSCONTROLENTRY_DESCRIPTOR.index -> builder.accessControlEntry = deserializeAccessControlEntryDocument(deserializer)

                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
