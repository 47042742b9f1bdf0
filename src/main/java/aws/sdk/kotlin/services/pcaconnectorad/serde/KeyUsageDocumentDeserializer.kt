/*
 * Reads a KeyUsage object from a Deserializer by filling a KeyUsage.Builder one field at a time
 * and then building it. The nested UsageFlags member is handed to
 * deserializeKeyUsageFlagsDocument, which reads from the same deserializer.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsage
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKeyUsageDocument(deserializer: Deserializer): KeyUsage {
    val builder = KeyUsage.Builder()
    val CRITICAL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("Critical"))
    val USAGEFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("UsageFlags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRITICAL_DESCRIPTOR)
        field(USAGEFLAGS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Fields are matched by descriptor index, so their order in the input does not matter.
            // Unknown field names go to skipValue and are ignored, and a null index ends the
            // object.
            when (findNextFieldIndex()) {
                CRITICAL_DESCRIPTOR.index -> builder.critical = deserializeBoolean()
                USAGEFLAGS_DESCRIPTOR.index -> builder.usageFlags = deserializeKeyUsageFlagsDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
