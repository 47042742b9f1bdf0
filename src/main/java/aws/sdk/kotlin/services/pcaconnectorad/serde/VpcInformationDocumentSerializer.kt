/*
 * Writes a VpcInformation as a JSON object whose SecurityGroupIds is an array of strings, using
 * the same serial name that deserializeVpcInformationDocument reads.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.VpcInformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeVpcInformationDocument(serializer: Serializer, input: VpcInformation) {
    val SECURITYGROUPIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SecurityGroupIds"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SECURITYGROUPIDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list leaves SecurityGroupIds out; an empty list is written as [].
        input.securityGroupIds?.let { it1 ->
            listField(SECURITYGROUPIDS_DESCRIPTOR) {
                // Elements are written in list order, one JSON string each, so listOf("sg-1",
                // "sg-2") becomes ["sg-1","sg-2"].
                for (el0 in it1) {
                    serializeString(el0)
                }
            }
        }
    }
}
