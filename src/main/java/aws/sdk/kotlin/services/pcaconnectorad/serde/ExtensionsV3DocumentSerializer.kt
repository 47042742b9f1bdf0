/*
 * Emits an ExtensionsV3 as a JSON object that can hold only a KeyUsage key, whose nested contents
 * come from serializeKeyUsageDocument.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ExtensionsV3
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeExtensionsV3Document(serializer: Serializer, input: ExtensionsV3) {
    val KEYUSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyUsage"))
    // A fresh descriptor is built on every call, listing the single field this struct may contain.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(KEYUSAGE_DESCRIPTOR)
    }
    // A null keyUsage is omitted rather than written as JSON null, so the output is then an empty
    // object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The nested KeyUsage object is written by serializeKeyUsageDocument.
        input.keyUsage?.let { field(KEYUSAGE_DESCRIPTOR, it, ::serializeKeyUsageDocument) }
    }
}
