/*
 * Writes a GeneralFlagsV3 value as a JSON object whose AutoEnrollment and MachineType booleans are
 * both optional. The descriptors are created on every call, and serializeStruct then writes only
 * the flags that are set.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GeneralFlagsV3
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGeneralFlagsV3Document(serializer: Serializer, input: GeneralFlagsV3) {
    val AUTOENROLLMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("AutoEnrollment"))
    val MACHINETYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("MachineType"))
    // Each field must be listed here so that serializeStruct knows the object's members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENROLLMENT_DESCRIPTOR)
        field(MACHINETYPE_DESCRIPTOR)
    }
    // If neither flag is set, the output is an object with no members.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null flag is left out of the object rather than written as null.
        input.autoEnrollment?.let { field(AUTOENROLLMENT_DESCRIPTOR, it) }
        input.machineType?.let { field(MACHINETYPE_DESCRIPTOR, it) }
    }
}
