/*
 * Turns the HTTP response of a ListTemplates call into a ListTemplatesResponse, or throws a typed
 * exception. The deserializer checks the status first. A non-success status goes to
 * throwListTemplatesError, which reads the restJson1 error code and hands the call to the matching
 * per-error deserializer. A success parses the JSON body's NextToken and Templates fields into a
 * builder, reading each template through deserializeTemplateSummaryDocument. The builder then runs
 * correctErrors and build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplatesResponse
import aws.sdk.kotlin.services.pcaconnectorad.model.PcaConnectorAdException
import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateSummary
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
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class ListTemplatesOperationDeserializer : HttpDeserializer.NonStreaming<ListTemplatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTemplatesResponse {
        val response = call.response
        // throwListTemplatesError returns Nothing, so a non-success response never reaches the
        // body parsing below.
        if (!response.status.isSuccess()) {
            throwListTemplatesError(context, call, payload)
        }

        val builder = ListTemplatesResponse.Builder()
        // A null payload leaves every body field unset, but correctErrors and build still run, so
        // an empty success body still yields a response.
        if (payload != null) {
            deserializeListTemplatesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwListTemplatesError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to a copied call so that the per-error deserializers and the error
    // metadata both see the buffered body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the body cannot be read as a restJson1 error, a generic PcaConnectorAdException wrapping
    // the parse failure is thrown, carrying metadata but no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val exception = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(exception, wrappedCall.response, null)
        throw exception
    }

    // Dispatches on the parsed error code. For example, "ThrottlingException" goes to its own
    // deserializer, while any unlisted code becomes a generic PcaConnectorAdException carrying the
    // server's message.
    val e = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    // Metadata is attached on every branch, including the generic fallback, before the exception
    // is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun
        deserializeListTemplatesOperationBody(builder: ListTemplatesResponse.Builder, payload: ByteArray) {
    // The descriptors are rebuilt on each call, and fields are matched by each descriptor's index
    // within OBJ_DESCRIPTOR, not by name comparison in this loop.
    val deserializer = JsonDeserializer(payload)
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))

    val TEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Templates"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(TEMPLATES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // A null index marks the end of the object and exits the loop. Unrecognised fields are
            // skipped, so extra keys in the body do not fail parsing.
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString() 
                TEMPLATES_DESCRIPTOR.index -> builder.templates = deserializer.deserializeList(TEMPLATES_DESCRIPTOR) { 
                        val col0 = mutableListOf<TemplateSummary>()
                        while(hasNextElement()) {
                            // A null element inside the Templates array throws a
                            // DeserializationException instead of being silently dropped.
                            if (nextHasValue()) {
                            val el0 = deserializeTemplateSummaryDocument(deserializer)
                            col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'Templates'.")
                            } 
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
