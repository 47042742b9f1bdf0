/*
 * Turns the HTTP response of the template lookup into either a GetTemplateResponse or a thrown
 * exception. The deserializer checks the status first: any non-success status goes to
 * throwGetTemplateError, which never returns. On success, the optional JSON body is read by
 * deserializeGetTemplateOperationBody, which fills only the template field of the builder. The
 * error path reads the restJson1 error code and hands the same body to the matching per-exception
 * deserializer, such as InternalServerExceptionDeserializer.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateResponse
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

public class GetTemplateOperationDeserializer() : HttpDeserializer.NonStreaming<GetTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTemplateResponse {

        // throwGetTemplateError returns Nothing, so the builder code below runs only for success
        // statuses.
        if (!call.response.status.isSuccess()) {
            throwGetTemplateError(context, call, payload)
        }

        val builder = GetTemplateResponse.Builder()
        // With a null payload, the builder is built without a template value.
        if (payload != null) {
            deserializeGetTemplateOperationBody(builder, payload)
        }
        builder.correctErrors()

        val output = builder.build()
        return output
    }
}

/**
 * Always throws. It throws either the modeled exception chosen by the error code, or a
 * PcaConnectorAdException when the code is unknown or the error cannot be parsed.
 */
internal fun throwGetTemplateError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The copied call carries a response that holds the payload bytes. The per-exception
    // deserializers and the error metadata therefore all see the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A parse failure keeps the original exception as the cause. Its metadata is set with null
        // error details, because none could be read.
        val e = PcaConnectorAdException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // For example, code "ValidationException" selects ValidationExceptionDeserializer. A code not
    // listed, such as "ConflictException", falls to the generic exception carrying the parsed
    // message.
    val ex = when (errorDetails.code) {
        "ThrottlingException" -> ThrottlingExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> PcaConnectorAdException(errorDetails.message)
    }
    // Metadata is attached to whichever exception was chosen, whether modeled or generic, just
    // before it is thrown.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Reads the top-level JSON object and keeps only its "Template" member. Any other members are
 * skipped.
 */
internal fun deserializeGetTemplateOperationBody(builder: GetTemplateResponse.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val TEMPLATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Template"))
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(TEMPLATE_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            // findNextFieldIndex returns null at the end of the object, which is the only exit
            // from the loop. Unrecognised keys hit skipValue, so extra fields in the response do
            // not cause a failure.
            loop@while(true) {
                when(findNextFieldIndex()) {
                    // The nested Template object is read with the same deserializer, which is left
                    // positioned after that object for the next key.
                    TEMPLATE_DESCRIPTOR.index -> builder.template = deserializeTemplateDocument(deserializer)

                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
