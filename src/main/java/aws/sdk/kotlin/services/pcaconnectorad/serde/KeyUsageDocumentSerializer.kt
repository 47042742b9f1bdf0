/*
 * Writes a KeyUsage as a struct with Critical and UsageFlags members and hands the nested flags
 * object to serializeKeyUsageFlagsDocument.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsage
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeKeyUsageDocument(serializer: Serializer, input: KeyUsage) {
    val CRITICAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Critical"))
    val USAGEFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UsageFlags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITICAL_DESCRIPTOR)
        field(USAGEFLAGS_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // A null member is left out of the output entirely rather than written as null, so a
            // KeyUsage with no members set produces an empty struct.
            input.critical?.also { field(CRITICAL_DESCRIPTOR, it) }
            // The function reference writes the nested struct inside this one before endStruct
            // closes the outer struct.
            input.usageFlags?.also { field(USAGEFLAGS_DESCRIPTOR, it, ::serializeKeyUsageFlagsDocument) }
        }
        .endStruct()
}
