/*
 * Writes a PrivateKeyFlagsV2 value as a JSON object through the smithy Serializer. Three field
 * descriptors pair each JSON name with its kind, an object descriptor groups them, and
 * serializeStruct emits the members.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyFlagsV2
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePrivateKeyFlagsV2Document(serializer: Serializer, input: PrivateKeyFlagsV2) {
    val CLIENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ClientVersion"))
    val EXPORTABLEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExportableKey"))
    val STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StrongKeyProtectionRequired"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLIENTVERSION_DESCRIPTOR)
        field(EXPORTABLEKEY_DESCRIPTOR)
        field(STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Null optional booleans are left out rather than written as null, so an input with only
        // clientVersion set yields a single ClientVersion member.
        input.exportableKey?.let { field(EXPORTABLEKEY_DESCRIPTOR, it) }
        input.strongKeyProtectionRequired?.let { field(STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR, it) }
        // ClientVersion is written unconditionally, as the enum's string value.
        field(CLIENTVERSION_DESCRIPTOR, input.clientVersion.value)
    }
}
