/*
 * Writes a KeyUsageProperty union as a JSON object holding exactly one member, chosen by the
 * variant's runtime type.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsageProperty
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeKeyUsagePropertyDocument(serializer: Serializer, input: KeyUsageProperty) {
    val PROPERTYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PropertyFlags"))
    val PROPERTYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PropertyType"))

    // No "__type" key is declared here, since only the two members are ever written.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PROPERTYFLAGS_DESCRIPTOR)
        field(PROPERTYTYPE_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // PropertyType writes the enum's string value, and PropertyFlags nests an object built by
        // serializeKeyUsagePropertyFlagsDocument; SdkUnknown carries nothing to write, so it
        // throws before endStruct is reached.
        when (input) {
            is KeyUsageProperty.PropertyType -> field(PROPERTYTYPE_DESCRIPTOR, input.value.value)
            is KeyUsageProperty.PropertyFlags -> field(PROPERTYFLAGS_DESCRIPTOR, input.value) { field, inputVal -> serializeKeyUsagePropertyFlagsDocument(field, inputVal) }
            is KeyUsageProperty.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
