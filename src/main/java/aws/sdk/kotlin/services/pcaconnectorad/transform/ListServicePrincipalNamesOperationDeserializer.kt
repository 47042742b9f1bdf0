/*
 * Turns the HTTP response of the list-service-principal-names call into a response object, or
 * throws a typed exception. deserialize checks the status first. Failures go to
 * throwListServicePrincipalNamesError, which reads the body once, finds the error code and maps it
 * to an exception. Success bodies go to deserializeListServicePrincipalNamesOperationBody, which
 * fills the builder before correctErrors and build run on it.
 */
package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalNameSummary
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListServicePrincipalNamesOperationDeserializer : HttpDeserialize<ListServicePrincipalNamesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListServicePrincipalNamesResponse {
        val response = call.response
        // The error path returns Nothing, so the body parse below runs only for success statuses.
        if (!response.status.isSuccess()) { throwListServicePrincipalNamesError(context, call) }

        val builder = ListServicePrincipalNamesResponse.Builder()
        // If readAll yields null, the builder keeps its defaults, but correctErrors and build
        // still run.
        response.body.readAll()?.let { deserializeListServicePrincipalNamesOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}

internal suspend fun throwListServicePrincipalNamesError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body stream is read once here and rewrapped with withPayload, so both the error-code
    // parse and the typed deserializers can read the same bytes.
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload cannot be parsed as a restJson1 error, a base exception is thrown instead. It
    // carries the parse failure as its cause and takes metadata from the response alone, with no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseEx = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        baseEx.setAseErrorMetadata(wrappedResponse, null)
        throw baseEx
    }

    // Any code not listed here, such as an unknown one, falls back to the base exception with the
    // server's message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> PcaConnectorAdException(errorDetails.message)
    }

    // Metadata from the wrapped response and the parsed details is attached to every exception
    // before it is thrown.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

internal fun deserializeListServicePrincipalNamesOperationBody(builder: ListServicePrincipalNamesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The object descriptor gives these field descriptors the indexes that findNextFieldIndex
    // returns below.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SERVICEPRINCIPALNAMES_DESCRIPTOR =
        SdkFieldDescriptor(SerialKind.List, JsonSerialName("ServicePrincipalNames"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SERVICEPRINCIPALNAMES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Fields are read in whatever order they appear until findNextFieldIndex returns null
            // at the end of the object. Unknown fields are consumed by skipValue.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()

                // Each non-null element is parsed by
                // deserializeServicePrincipalNameSummaryDocument. For example, the array [a, null,
                // b] yields a list of two summaries.
                SERVICEPRINCIPALNAMES_DESCRIPTOR.index -> builder.servicePrincipalNames =
                    deserializer.deserializeList(SERVICEPRINCIPALNAMES_DESCRIPTOR) {
                        val col0 = mutableListOf<ServicePrincipalNameSummary>()
                        while (hasNextElement()) {
                            // null elements are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeServicePrincipalNameSummaryDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }

                null -> break
                else -> skipValue()
            }
        }
    }
}
