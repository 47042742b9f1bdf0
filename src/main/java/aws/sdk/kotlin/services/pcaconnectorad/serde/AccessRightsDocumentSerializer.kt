/*
 * Writes an AccessRights value as a JSON object with the keys AutoEnroll and Enroll. These are the
 * same key names the matching deserializer reads, so values round-trip.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.AccessRights
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAccessRightsDocument(serializer: Serializer, input: AccessRights) {
    val AUTOENROLL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AutoEnroll"))
    val ENROLL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Enroll"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENROLL_DESCRIPTOR)
        field(ENROLL_DESCRIPTOR)
    }
    // Only non-null fields are written, so an AccessRights with both fields unset is written with
    // no keys.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each AccessRight is written by its wire string, ALLOW or DENY.
        input.autoEnroll?.let { field(AUTOENROLL_DESCRIPTOR, it.value) }
        input.enroll?.let { field(ENROLL_DESCRIPTOR, it.value) }
    }
}
