/*
 * Reads a JSON object into a GeneralFlagsV2. It sets autoEnrollment and machineType from the
 * AutoEnrollment and MachineType boolean keys and skips any other key, then finishes the builder
 * with correctErrors.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GeneralFlagsV2
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeGeneralFlagsV2Document(deserializer: Deserializer): GeneralFlagsV2 {
    val builder = GeneralFlagsV2.Builder()
    val AUTOENROLLMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoEnrollment"))
    val MACHINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MachineType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENROLLMENT_DESCRIPTOR)
        field(MACHINETYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each pass looks up the descriptor index of the next key, and null marks the end of
            // the object. A key that appears twice overwrites the earlier value, because each
            // match simply assigns the builder field.
            when (findNextFieldIndex()) {
                AUTOENROLLMENT_DESCRIPTOR.index -> builder.autoEnrollment = deserializeBoolean()
                MACHINETYPE_DESCRIPTOR.index -> builder.machineType = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
