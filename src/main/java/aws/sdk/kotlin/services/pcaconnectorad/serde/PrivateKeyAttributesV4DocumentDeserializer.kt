/*
 * Reads a PrivateKeyAttributesV4 from a JSON object by matching member names to five field
 * descriptors and setting each decoded value on a builder. The loop dispatches on the next field
 * index until null marks the end of the object, and it skips members that match no descriptor.
 * Enums are read as strings and passed to fromValue. KeyUsageProperty is handed to its own reader
 * at the current position, and CryptoProviders is gathered into a list of strings.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeySpec
import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyAlgorithm
import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyAttributesV4
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializePrivateKeyAttributesV4Document(deserializer: Deserializer): PrivateKeyAttributesV4 {
    val builder = PrivateKeyAttributesV4.Builder()
    val ALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Algorithm"))
    val CRYPTOPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CryptoProviders"))
    val KEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeySpec"))
    val KEYUSAGEPROPERTY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("KeyUsageProperty"))
    val MINIMALKEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimalKeyLength"))
    // Registering the five descriptors here gives each one the index that the when below compares
    // with. A descriptor left out of this block would never match, so its member would be skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ALGORITHM_DESCRIPTOR)
        field(CRYPTOPROVIDERS_DESCRIPTOR)
        field(KEYSPEC_DESCRIPTOR)
        field(KEYUSAGEPROPERTY_DESCRIPTOR)
        field(MINIMALKEYLENGTH_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ALGORITHM_DESCRIPTOR.index -> builder.algorithm = PrivateKeyAlgorithm.fromValue(deserializeString())
                CRYPTOPROVIDERS_DESCRIPTOR.index -> builder.cryptoProviders = deserializer.deserializeList(CRYPTOPROVIDERS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array fails the whole read. For example, ["A",
                        // null] adds A and then throws DeserializationException at the second
                        // element, so no partial list reaches the builder.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'CryptoProviders'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                KEYSPEC_DESCRIPTOR.index -> builder.keySpec = KeySpec.fromValue(deserializeString())
                KEYUSAGEPROPERTY_DESCRIPTOR.index -> builder.keyUsageProperty = deserializeKeyUsagePropertyDocument(deserializer)
                MINIMALKEYLENGTH_DESCRIPTOR.index -> builder.minimalKeyLength = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once, after every member has been read, so it sees the final builder state. By then a
    // repeated member has already overwritten its earlier value.
    builder.correctErrors()
    return builder.build()
}
