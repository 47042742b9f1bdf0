/*
 * Writes a PrivateKeyAttributesV2 as a JSON object through the runtime Serializer. It builds the
 * field descriptors on every call and emits MinimalKeyLength first, then the string value of
 * KeySpec. CryptoProviders goes last and only when present. The KeySpec read is not null-guarded,
 * so that member must be set before calling.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyAttributesV2
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePrivateKeyAttributesV2Document(serializer: Serializer, input: PrivateKeyAttributesV2) {
    val CRYPTOPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CryptoProviders"))
    val KEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeySpec"))
    val MINIMALKEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimalKeyLength"))
    // The object descriptor registers all three fields, and each field's JsonSerialName supplies
    // the key written to the output.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CRYPTOPROVIDERS_DESCRIPTOR)
        field(KEYSPEC_DESCRIPTOR)
        field(MINIMALKEYLENGTH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MINIMALKEYLENGTH_DESCRIPTOR, input.minimalKeyLength)
        field(KEYSPEC_DESCRIPTOR, input.keySpec.value)
        // A null CryptoProviders leaves the key out entirely. An empty list still goes through
        // listField, just with no elements written.
        input.cryptoProviders?.let { it1 ->
            listField(CRYPTOPROVIDERS_DESCRIPTOR) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
    }
}
