/*
 * Reads one JSON object into a ServicePrincipalName by registering six field descriptors, walking
 * the object's keys one at a time and storing each recognized value on a builder. Keys that match
 * no descriptor are skipped, so extra fields in a response do not stop parsing. After the object
 * ends, correctErrors runs on the builder and build produces the result.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalName
import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalNameStatus
import aws.sdk.kotlin.services.pcaconnectorad.model.ServicePrincipalNameStatusReason
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeServicePrincipalNameDocument(deserializer: Deserializer): ServicePrincipalName {
    val builder = ServicePrincipalName.Builder()
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DIRECTORYREGISTRATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryRegistrationArn"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val STATUSREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("StatusReason"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // A descriptor only receives the index that findNextFieldIndex reports once it is added here,
    // so a new field needs both a descriptor and a field call.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CONNECTORARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DIRECTORYREGISTRATIONARN_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(STATUSREASON_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@ while(true) {
            when (findNextFieldIndex()) {
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                // The value is read as seconds since the Unix epoch, so 90 becomes an Instant
                // ninety seconds after it, not ninety milliseconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIRECTORYREGISTRATIONARN_DESCRIPTOR.index -> builder.directoryRegistrationArn = deserializeString()
                // Status arrives as a JSON string and is turned into the enum through fromValue;
                // StatusReason below follows the same path.
                STATUS_DESCRIPTOR.index -> builder.status = deserializeString().let { ServicePrincipalNameStatus.fromValue(it) }
                STATUSREASON_DESCRIPTOR.index -> builder.statusReason = deserializeString().let { ServicePrincipalNameStatusReason.fromValue(it) }
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // A null index means the object has no more keys, and this is the only exit from
                // the loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
