/*
 * Writes a PrivateKeyFlagsV4 as a JSON object with four members: the three boolean flags are
 * optional, and ClientVersion is written unconditionally.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyFlagsV4
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes PrivateKeyFlagsV4 as a JSON object. The names must match the V4 deserializer's names for
 * values to round-trip.
 */
fun serializePrivateKeyFlagsV4Document(serializer: Serializer, input: PrivateKeyFlagsV4) {
    val CLIENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ClientVersion"))
    val EXPORTABLEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExportableKey"))
    val REQUIREALTERNATESIGNATUREALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RequireAlternateSignatureAlgorithm"))
    val STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StrongKeyProtectionRequired"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLIENTVERSION_DESCRIPTOR)
        field(EXPORTABLEKEY_DESCRIPTOR)
        field(REQUIREALTERNATESIGNATUREALGORITHM_DESCRIPTOR)
        field(STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each nullable flag is written only when set, so a null flag leaves its member out
        // instead of writing false or null. For example, exportableKey = true with the other flags
        // null produces only ExportableKey and ClientVersion.
        input.exportableKey?.let { field(EXPORTABLEKEY_DESCRIPTOR, it) }
        input.strongKeyProtectionRequired?.let { field(STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR, it) }
        input.requireAlternateSignatureAlgorithm?.let { field(REQUIREALTERNATESIGNATUREALGORITHM_DESCRIPTOR, it) }
        // ClientVersion is written as the enum's string value, which is the same string the
        // deserializer passes back into ClientCompatibilityV4.fromValue.
        field(CLIENTVERSION_DESCRIPTOR, input.clientVersion.value)
    }
}
