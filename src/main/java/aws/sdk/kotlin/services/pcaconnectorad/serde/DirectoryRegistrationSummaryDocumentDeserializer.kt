/*
 * Reads one JSON object into a DirectoryRegistrationSummary, using the same six keys and value
 * kinds as the full registration reader. Local descriptors give each key an index within
 * OBJ_DESCRIPTOR. A findNextFieldIndex loop then fills the builder one field at a time until the
 * object ends. After that the builder is corrected and built.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DirectoryRegistrationStatus
import aws.sdk.kotlin.services.pcaconnectorad.model.DirectoryRegistrationStatusReason
import aws.sdk.kotlin.services.pcaconnectorad.model.DirectoryRegistrationSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun Deserializer.deserializeDirectoryRegistrationSummaryDocument(): DirectoryRegistrationSummary {
    val builder = DirectoryRegistrationSummary.Builder()
    // Each descriptor pairs a JSON key with the value kind the loop reads; adding a field needs a
    // descriptor, a field() line and a matching branch.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Timestamps are read as EPOCH_SECONDS numbers, so an ISO date string in these
                // fields would not match this format.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                // Status and StatusReason are read as strings and mapped through fromValue into
                // their enum types.
                STATUS_DESCRIPTOR.index -> builder.status = DirectoryRegistrationStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = DirectoryRegistrationStatusReason.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // findNextFieldIndex returns null once the object has no more fields, which is the
                // loop's only exit.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Called only after the whole object has been consumed, so it sees the final state of every
    // field the JSON supplied.
    builder.correctErrors()
    return builder.build()
}
