/*
 * Reads a VpcInformation object whose only known member, SecurityGroupIds, is a JSON array of
 * strings. Any other key is skipped, and the builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.VpcInformation
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeVpcInformationDocument(deserializer: Deserializer): VpcInformation {
    val builder = VpcInformation.Builder()
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A fresh list is built each time the key appears, so a repeated SecurityGroupIds
                // replaces the earlier list instead of adding to it. An empty array gives an empty
                // list.
                SECURITYGROUPIDS_DESCRIPTOR.index -> builder.securityGroupIds = deserializer.deserializeList(SECURITYGROUPIDS_DESCRIPTOR) {
                    val col0 = mutableListOf<kotlin.String>()
                    // hasNextElement ends the loop at the closing bracket. Elements keep their
                    // order, so ["sg-1","sg-2"] becomes listOf("sg-1", "sg-2").
                    while (hasNextElement()) {
                        // A null entry fails the whole document instead of being dropped.
                        val el0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'SecurityGroupIds'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // If SecurityGroupIds never appears, the builder property is left unset before correctErrors
    // and build run.
    builder.correctErrors()
    return builder.build()
}
