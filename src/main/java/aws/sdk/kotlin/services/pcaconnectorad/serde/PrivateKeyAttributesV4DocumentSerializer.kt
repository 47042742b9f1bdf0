/*
 * Writes a PrivateKeyAttributesV4 as a JSON object, using the same five member names as its
 * deserializer so a written value can be read back. Algorithm, KeySpec and MinimalKeyLength are
 * written unconditionally, while CryptoProviders and KeyUsageProperty are written only when they
 * are non-null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyAttributesV4
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializePrivateKeyAttributesV4Document(serializer: Serializer, input: PrivateKeyAttributesV4) {
    val ALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Algorithm"))
    val CRYPTOPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CryptoProviders"))
    val KEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeySpec"))
    val KEYUSAGEPROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyUsageProperty"))
    val MINIMALKEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimalKeyLength"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALGORITHM_DESCRIPTOR)
        field(CRYPTOPROVIDERS_DESCRIPTOR)
        field(KEYSPEC_DESCRIPTOR)
        field(KEYUSAGEPROPERTY_DESCRIPTOR)
        field(MINIMALKEYLENGTH_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(MINIMALKEYLENGTH_DESCRIPTOR, input.minimalKeyLength)
        field(KEYSPEC_DESCRIPTOR, input.keySpec.value)
        // A null list leaves the member out entirely. An empty list still writes CryptoProviders
        // as an empty array, because listField runs with zero elements.
        input.cryptoProviders?.let { it1 ->
            listField(CRYPTOPROVIDERS_DESCRIPTOR) {
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
        // KeyUsageProperty is delegated to serializeKeyUsagePropertyDocument, and a null value
        // skips the member, just as for CryptoProviders.
        input.keyUsageProperty?.let { field(KEYUSAGEPROPERTY_DESCRIPTOR, it, ::serializeKeyUsagePropertyDocument) }
        field(ALGORITHM_DESCRIPTOR, input.algorithm.value)
    }
}
