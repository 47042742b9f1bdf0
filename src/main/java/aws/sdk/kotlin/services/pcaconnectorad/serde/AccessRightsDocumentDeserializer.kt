/*
 * Reads an AccessRights JSON object with two optional keys, AutoEnroll and Enroll, into an
 * AccessRights value through its builder. Each value arrives as a string and becomes an
 * AccessRight.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.AccessRight
import aws.sdk.kotlin.services.pcaconnectorad.model.AccessRights
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAccessRightsDocument(deserializer: Deserializer): AccessRights {
    val builder = AccessRights.Builder()
    // The kind is Enum, but the value is read as a plain string below.
    val AUTOENROLL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("AutoEnroll"))
    val ENROLL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Enroll"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(AUTOENROLL_DESCRIPTOR)
        field(ENROLL_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The string is mapped through AccessRight.fromValue; a missing key leaves the
                // field null.
                AUTOENROLL_DESCRIPTOR.index -> builder.autoEnroll = AccessRight.fromValue(deserializeString())
                ENROLL_DESCRIPTOR.index -> builder.enroll = AccessRight.fromValue(deserializeString())
                // Null ends the object, and any other key is skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
