/*
 * Reads one PrivateKeyAttributesV2 JSON object from a shared Deserializer that is already
 * positioned at it, and returns the built model. The code walks the object's fields by descriptor
 * index. CryptoProviders is read as a list of strings, KeySpec as a string mapped to the enum, and
 * MinimalKeyLength as an integer. Unknown fields are skipped, and the builder runs correctErrors
 * before build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeySpec
import aws.sdk.kotlin.services.pcaconnectorad.model.PrivateKeyAttributesV2
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializePrivateKeyAttributesV2Document(deserializer: Deserializer): PrivateKeyAttributesV2 {
        val builder = PrivateKeyAttributesV2.Builder()
        val CRYPTOPROVIDERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("CryptoProviders"))

        val KEYSPEC_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("KeySpec"))

        val MINIMALKEYLENGTH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("MinimalKeyLength"))

        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
            field(CRYPTOPROVIDERS_DESCRIPTOR)
            field(KEYSPEC_DESCRIPTOR)
            field(MINIMALKEYLENGTH_DESCRIPTOR)
        }

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            loop@while(true) {
                when (findNextFieldIndex()) {
                    // The list is read from the same deserializer that is reading the struct, so
                    // the stream position continues through the array before the next field.
                    CRYPTOPROVIDERS_DESCRIPTOR.index -> builder.cryptoProviders = deserializer.deserializeList(CRYPTOPROVIDERS_DESCRIPTOR) 
                        { 
                        val col0 = mutableListOf<kotlin.String>()
                        while(hasNextElement()) {
                            // A null entry in CryptoProviders throws a DeserializationException
                            // instead of adding a null string.
                            if (nextHasValue()) {
                            val el0 = deserializeString()
                            col0.add(el0)
                            } else {
                                throw DeserializationException("Invalid server response, missing required field from 'CryptoProviders'.")
                            } 
                        }
                        col0
                    }
                    // If deserializeString yields null, the let is skipped and keySpec stays
                    // unset. Otherwise KeySpec.fromValue maps the string.
                    KEYSPEC_DESCRIPTOR.index -> builder.keySpec = deserializeString()?.let { KeySpec.fromValue(it) }
                    MINIMALKEYLENGTH_DESCRIPTOR.index -> builder.minimalKeyLength = deserializeInt()
                    // A null index means the object has no more fields.
                    null -> break@loop
                    else -> skipValue()
                }
            }
        }
        builder.correctErrors()
        return builder.build()
    }
