/*
 * Reads a PrivateKeyFlagsV4 by mapping each JSON member name to one of four descriptors.
 * ClientVersion is read as a string and mapped through ClientCompatibilityV4.fromValue, and the
 * three flags are read as booleans. Unmatched members are skipped, null from findNextFieldIndex
 * ends the loop, and the builder goes through correctErrors before build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ClientCompatibilityV4
import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyFlagsV4
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads PrivateKeyFlagsV4 from a JSON object whose members may come in any order.
 */
fun deserializePrivateKeyFlagsV4Document(deserializer: Deserializer): PrivateKeyFlagsV4 {
    val builder = PrivateKeyFlagsV4.Builder()
    val CLIENTVERSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("ClientVersion"))
    val EXPORTABLEKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("ExportableKey"))
    val REQUIREALTERNATESIGNATUREALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RequireAlternateSignatureAlgorithm"))
    val STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("StrongKeyProtectionRequired"))
    // Building the descriptor registers each field and assigns the index that the when below
    // compares with. A field missing from this block could never be matched and would fall through
    // to skipValue.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CLIENTVERSION_DESCRIPTOR)
        field(EXPORTABLEKEY_DESCRIPTOR)
        field(REQUIREALTERNATESIGNATUREALGORITHM_DESCRIPTOR)
        field(STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLIENTVERSION_DESCRIPTOR.index -> builder.clientVersion = ClientCompatibilityV4.fromValue(deserializeString())
                EXPORTABLEKEY_DESCRIPTOR.index -> builder.exportableKey = deserializeBoolean()
                // A flag absent from the input is never assigned on the builder, so it keeps
                // whatever value the builder starts with.
                REQUIREALTERNATESIGNATUREALGORITHM_DESCRIPTOR.index -> builder.requireAlternateSignatureAlgorithm = deserializeBoolean()
                STRONGKEYPROTECTIONREQUIRED_DESCRIPTOR.index -> builder.strongKeyProtectionRequired = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
