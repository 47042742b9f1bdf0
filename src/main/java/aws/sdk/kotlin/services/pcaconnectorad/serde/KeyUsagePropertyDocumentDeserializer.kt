/*
 * Reads the KeyUsageProperty union from a JSON object, turning whichever member field it finds
 * into the matching variant and failing if the object holds none. A flags payload is handed to
 * deserializeKeyUsagePropertyFlagsDocument, while a type is read as a string and mapped through
 * KeyUsagePropertyType.fromValue.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsageProperty
import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsagePropertyType
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKeyUsagePropertyDocument(deserializer: Deserializer): KeyUsageProperty {
    // Stays null until a member is read, and each later field overwrites it, so
    // {"PropertyType":..., "PropertyFlags":{...}} ends as the PropertyFlags variant.
    var value: KeyUsageProperty? = null

    val PROPERTYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PropertyFlags"))
    val PROPERTYTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PropertyType"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is declared ignored, keeping it out of the unknown-member branch below.
        trait(IgnoreKey("__type"))
        field(PROPERTYFLAGS_DESCRIPTOR)
        field(PROPERTYTYPE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                PROPERTYFLAGS_DESCRIPTOR.index -> value = KeyUsageProperty.PropertyFlags(deserializeKeyUsagePropertyFlagsDocument(deserializer))
                PROPERTYTYPE_DESCRIPTOR.index -> value = KeyUsageProperty.PropertyType(KeyUsagePropertyType.fromValue(deserializeString()))
                null -> break@loop
                else -> {
                    // An unrecognised key is consumed and marks the result SdkUnknown; a known
                    // member appearing after it replaces that again.
                    skipValue()
                    value = KeyUsageProperty.SdkUnknown
                }
            }
        }
    }

    // An empty object {} never assigns value, so it ends here with an exception.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: KeyUsageProperty")
}
