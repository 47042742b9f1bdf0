/*
 * Converts an HTTP response for listing a template group's access control entries into either a
 * response object or a thrown exception. The status is checked first: a non-success status goes to
 * the error function, which never returns. A successful body is parsed field by field into a
 * builder, which is then built. The error function attaches the payload to the call, chooses an
 * exception deserializer by error code and adds error metadata before throwing.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.AccessControlEntrySummary
import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplateGroupAccessControlEntriesResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTemplateGroupAccessControlEntriesOperationDeserializer : HttpDeserializer.NonStreaming<ListTemplateGroupAccessControlEntriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTemplateGroupAccessControlEntriesResponse {
        val response = call.response
        // The error function returns Nothing, so control never reaches the builder when the status
        // is a failure.
        if (!response.status.isSuccess()) throwListTemplateGroupAccessControlEntriesError(context, call, payload)
        val builder = ListTemplateGroupAccessControlEntriesResponse.Builder()
        // A null payload leaves every field of the builder unset instead of failing.
        if (payload != null) {
            deserializeListTemplateGroupAccessControlEntriesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListTemplateGroupAccessControlEntriesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied response carries the payload bytes, and wrappedCall is what each specific error
    // deserializer receives, so they all read the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // If the error body itself cannot be parsed, the parse failure becomes the cause of a
        // generic service exception, and metadata is set with null error details.
        val exception = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }
    // Five known codes map to their own exception deserializers. Any other code, including a null
    // one, falls through to a generic exception that carries the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so known and generic exceptions both
    // carry it.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListTemplateGroupAccessControlEntriesOperationBody(builder: ListTemplateGroupAccessControlEntriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ACCESSCONTROLENTRIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("AccessControlEntries"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSCONTROLENTRIES_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null, and fields not described above are
        // skipped, so extra JSON keys do not fail parsing. For example,
        // {"AccessControlEntries":[{...}],"NextToken":"t"} yields a one-entry list and nextToken
        // "t".
        loop@while(true) {
            when (findNextFieldIndex()) {
                ACCESSCONTROLENTRIES_DESCRIPTOR.index -> builder.accessControlEntries = deserializer.deserializeList(ACCESSCONTROLENTRIES_DESCRIPTOR) {
                    val col0 = mutableListOf<AccessControlEntrySummary>()
                    while (hasNextElement()) {
                        // A null element such as [null] throws instead of being added, so the
                        // built list never holds nulls.
                        val el0 = if (nextHasValue()) (deserializeAccessControlEntrySummaryDocument(deserializer)) else throw DeserializationException("Invalid server response, missing required field from 'AccessControlEntries'.")
                        col0.add(el0)
                    }
                    col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
