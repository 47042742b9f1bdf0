/*
 * Turns the HTTP response of the list-service-principal-names call into a response object or a
 * thrown exception. The deserializer class checks the status first. A failing status goes to
 * throwListServicePrincipalNamesError, which reads the restJson1 error code and picks a matching
 * exception deserializer. A success status hands the JSON body to
 * deserializeListServicePrincipalNamesOperationBody, which fills the builder field by field before
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalNameSummary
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

internal class ListServicePrincipalNamesOperationDeserializer : HttpDeserializer.NonStreaming<ListServicePrincipalNamesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServicePrincipalNamesResponse {
        val response = call.response
        // throwListServicePrincipalNamesError returns Nothing, so a non-success status never
        // reaches the builder below.
        if (!response.status.isSuccess()) throwListServicePrincipalNamesError(context, call, payload)
        val builder = ListServicePrincipalNamesResponse.Builder()
        // A null payload leaves the fields unassigned rather than failing; the builder is still
        // corrected and built.
        if (payload != null) deserializeListServicePrincipalNamesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListServicePrincipalNamesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and to a copy of the call, so the per-code
    // deserializers and setAseErrorMetadata receive the body along with the response.
    val response = call.response.withPayload(payload)
    val callWithBody = call.copy(response = response)
    // If the body cannot be parsed as a restJson1 error, a generic PcaConnectorAdException
    // wrapping the cause is thrown, with metadata set but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val ex = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(ex, callWithBody.response, null)
        throw ex
    }
    // Known codes map to their modeled exceptions; any other code, or a null one, falls to the
    // generic PcaConnectorAdException carrying only the parsed message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, callWithBody, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, callWithBody, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, callWithBody, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, callWithBody, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    setAseErrorMetadata(ex, response, errorDetails)
    throw ex
}

internal fun deserializeListServicePrincipalNamesOperationBody(builder: ListServicePrincipalNamesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are built on each call; the object descriptor gives each field the index
    // that findNextFieldIndex returns when its JSON name is read.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVICEPRINCIPALNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServicePrincipalNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICEPRINCIPALNAMES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null at the end of the object, and
        // unknown keys are skipped, so extra fields in the body do not fail parsing.
        loop@while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SERVICEPRINCIPALNAMES_DESCRIPTOR.index -> builder.servicePrincipalNames =
                    deserializer.deserializeList(SERVICEPRINCIPALNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<ServicePrincipalNameSummary>()
                        while (hasNextElement()) {
                            // A JSON null element is rejected rather than added, so the resulting
                            // list never holds nulls.
                            val el0 = if (nextHasValue()) {
                                deserializeServicePrincipalNameSummaryDocument(deserializer)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'ServicePrincipalNames'.")
                            }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
