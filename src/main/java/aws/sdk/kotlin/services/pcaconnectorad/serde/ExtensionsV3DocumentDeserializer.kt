/*
 * Builds an ExtensionsV3 from a JSON object by reading only its KeyUsage key and passing over
 * every other key. The nested value is read by deserializeKeyUsageDocument.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ExtensionsV3
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeExtensionsV3Document(deserializer: Deserializer): ExtensionsV3 {
    val builder = ExtensionsV3.Builder()
    val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyUsage"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYUSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeKeyUsageDocument reads from the same deserializer, so the whole
                // nested object is consumed before findNextFieldIndex runs again.
                KEYUSAGE_DESCRIPTOR.index -> builder.keyUsage = deserializeKeyUsageDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
