package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ClientCompatibilityV2
import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyFlagsV2
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads PrivateKeyFlagsV2 from a JSON object whose members may come in any order.
 */
fun deserializePrivateKeyFlagsV2Document(deserializer: Deserializer): PrivateKeyFlagsV2 {
    val builder = PrivateKeyFlagsV2.Builder()
    val CLIENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ClientVersion"))
    val EXPORTABLEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExportableKey"))
    val STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StrongKeyProtectionRequired"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLIENTVERSION_DESCRIPTOR)
        field(EXPORTABLEKEY_DESCRIPTOR)
        field(STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            // Field names that match no descriptor fall to skipValue(), so unknown members are
            // ignored instead of failing the read.
            when (findNextFieldIndex()) {
                CLIENTVERSION_DESCRIPTOR.index -> builder.clientVersion = ClientCompatibilityV2.fromValue(deserializeString())
                EXPORTABLEKEY_DESCRIPTOR.index -> builder.exportableKey = deserializeBoolean()
                STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR.index -> builder.strongKeyProtectionRequired = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs before build() so that a missing ClientVersion is corrected first.
    builder.correctErrors()
    return builder.build()
}
