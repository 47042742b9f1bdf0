/*
 * Builds a ServicePrincipalNameSummary from one JSON object, using the same six fields, wire names
 * and types as the ServicePrincipalName reader above. Each key is matched to a descriptor index
 * and its value decoded into the builder, while unmatched keys have their values skipped. The loop
 * ends when the reader runs out of keys, then the builder passes through correctErrors and is
 * built.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalNameStatus
import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalNameStatusReason
import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalNameSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServicePrincipalNameSummaryDocument(deserializer: Deserializer): ServicePrincipalNameSummary {
    val builder = ServicePrincipalNameSummary.Builder()
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DIRECTORYREGISTRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryRegistrationArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DIRECTORYREGISTRATIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    // deserializeStruct opens the object and runs this block against it, which is where
    // findNextFieldIndex, deserializeString, deserializeInstant and skipValue come from.
    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                // CreatedAt and UpdatedAt both use EPOCH_SECONDS, so a value of 1.5 is read as one
                // and a half seconds past the epoch.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIRECTORYREGISTRATIONARN_DESCRIPTOR.index -> builder.directoryRegistrationArn = deserializeString()
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ServicePrincipalNameStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString().let { ServicePrincipalNameStatusReason.fromValue(it) }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Both this case and the skipValue branch below are needed: without the break the
                // loop never ends, and without skipping an unknown key's value the reader would
                // not be positioned at the next key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the whole object has been consumed, so it sees every field the response
    // supplied.
    builder.correctErrors()
    return builder.build()
}
