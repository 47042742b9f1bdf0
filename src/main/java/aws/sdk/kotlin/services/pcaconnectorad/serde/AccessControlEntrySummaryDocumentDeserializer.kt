/*
 * Reads an access control entry summary from JSON into an AccessControlEntrySummary. It has the
 * same six keys and steps as the full entry deserializer: descriptors name the keys, and a loop
 * matches each key's index to fill the builder. AccessRights goes to its own deserializer, and the
 * builder is finished with correctErrors and build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.AccessControlEntrySummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeAccessControlEntrySummaryDocument(deserializer: Deserializer): AccessControlEntrySummary {
    val builder = AccessControlEntrySummary.Builder()
    val ACCESSRIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessRights"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val GROUPDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupDisplayName"))
    val GROUPSECURITYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("GroupSecurityIdentifier"))
    val TEMPLATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TemplateArn"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Holds the six fields of the struct read below; the loop matches findNextFieldIndex against
    // each field's index.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSRIGHTS_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(GROUPDISPLAYNAME_DESCRIPTOR)
        field(GROUPSECURITYIDENTIFIER_DESCRIPTOR)
        field(TEMPLATEARN_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Delegates the nested AccessRights object to its own deserializer, using the same
                // deserializer instance.
                ACCESSRIGHTS_DESCRIPTOR.index -> builder.accessRights = deserializeAccessRightsDocument(deserializer)
                // CreatedAt and UpdatedAt are read as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                GROUPDISPLAYNAME_DESCRIPTOR.index -> builder.groupDisplayName = deserializeString()
                GROUPSECURITYIDENTIFIER_DESCRIPTOR.index -> builder.groupSecurityIdentifier = deserializeString()
                TEMPLATEARN_DESCRIPTOR.index -> builder.templateArn = deserializeString()
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Leaves the loop at the end of the object; any unrecognised key is skipped so
                // parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Fields absent from the JSON remain null in the builder, and duplicated keys keep their final
    // value.
    builder.correctErrors()
    return builder.build()
}
