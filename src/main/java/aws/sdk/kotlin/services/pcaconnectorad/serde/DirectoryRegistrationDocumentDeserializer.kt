/*
 * Reads one JSON object into a DirectoryRegistration. Field descriptors map the JSON keys to
 * indexes inside OBJ_DESCRIPTOR. The loop asks the deserializer for the next matching index, reads
 * the value as that field's kind and stores it on the builder. It stops when no field remains. The
 * builder is then corrected and built.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DirectoryRegistration
import aws.sdk.kotlin.services.pcaconnectorad.model.DirectoryRegistrationStatus
import aws.sdk.kotlin.services.pcaconnectorad.model.DirectoryRegistrationStatusReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun Deserializer.deserializeDirectoryRegistrationDocument(): DirectoryRegistration {
    val builder = DirectoryRegistration.Builder()
    // These descriptors are created again on every call; the when below matches on their indexes,
    // so each one must also be registered in OBJ_DESCRIPTOR.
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
                // CreatedAt and UpdatedAt arrive as numeric seconds since the Unix epoch, not as
                // formatted date strings.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                // The enum is read as a plain string and then converted, so the JSON holds the
                // enum's wire value.
                STATUS_DESCRIPTOR.index -> builder.status = DirectoryRegistrationStatus.fromValue(deserializeString())
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = DirectoryRegistrationStatusReason.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index marks the end of the object; the else branch skips keys with no
                // descriptor, so extra fields in the JSON do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after the loop, once every field present in the JSON has been set; fields that
    // were absent stay unset on the builder until this point.
    builder.correctErrors()
    return builder.build()
}
