/*
 * Builds a ValidationException from an error reply. deserialize creates a builder and, when a
 * payload exists, passes it to deserializeValidationExceptionError, which parses the JSON body and
 * sets the message and the reason enum. correctErrors and build follow, so an exception is
 * produced even from an empty builder.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ValidationException
import aws.sdk.kotlin.services.pcaconnectorad.model.ValidationExceptionReason
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ValidationExceptionDeserializer() : HttpDeserializer.NonStreaming<ValidationException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ValidationException {
        val builder = ValidationException.Builder()
        // Without a payload, neither message nor reason is set from the body before correctErrors
        // runs.
        if (payload != null) {
            deserializeValidationExceptionError(builder, payload)
        }
        // Runs whether or not the body was parsed, so both paths reach build the same way.
        builder.correctErrors()

        val output = builder.build()
        return output
    }
}

/**
 * Only Message and Reason are read from the error body. Any other field is skipped.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
        val deserializer = JsonDeserializer(payload)
        val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
        val REASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Reason"))
        // Message and Reason are registered in this order, which fixes the indices the when
        // compares with. The JSON members themselves may arrive in either order.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(MESSAGE_DESCRIPTOR)
            field(REASON_DESCRIPTOR)
        }
        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when(findNextFieldIndex()) {
                    MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                    // Reason is read as a string and mapped with fromValue.
                    REASON_DESCRIPTOR.index -> builder.reason = ValidationExceptionReason.fromValue(deserializeString())

                    // The end of the object stops the loop. A repeated key overwrites the earlier
                    // value.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
}
