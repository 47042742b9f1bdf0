/*
 * Reads a JSON object into a ConnectorSummary by walking its keys one at a time and sending each
 * to the matching builder setter. Strings, epoch-second timestamps and the Status enum are decoded
 * inline. The nested VpcInformation object is handed to deserializeVpcInformationDocument on the
 * same deserializer, and correctErrors finishes the builder before build.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ConnectorStatus
import aws.sdk.kotlin.services.pcaconnectorad.model.ConnectorSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeConnectorSummaryDocument(deserializer: Deserializer): ConnectorSummary {
    val builder = ConnectorSummary.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CERTIFICATEAUTHORITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("Status"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    val VPCINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcInformation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CERTIFICATEAUTHORITYARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
        field(VPCINFORMATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose serial name matches the
            // next key, or null at the end of the object. Keys not listed in OBJ_DESCRIPTOR go to
            // skipValue, and a repeated key overwrites the earlier value.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CERTIFICATEAUTHORITYARN_DESCRIPTOR.index -> builder.certificateAuthorityArn = deserializeString()
                // CreatedAt and UpdatedAt are read as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                DIRECTORYID_DESCRIPTOR.index -> builder.directoryId = deserializeString()
                // The raw Status string is passed through ConnectorStatus.fromValue rather than
                // stored as text.
                STATUS_DESCRIPTOR.index -> builder.status = ConnectorStatus.fromValue(deserializeString())
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The nested object is read from this same deserializer, so all its fields are
                // consumed before the loop moves on to this object's next key.
                VPCINFORMATION_DESCRIPTOR.index -> builder.vpcInformation = deserializeVpcInformationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every key has been read, so it sees all members the JSON
    // supplied before build is called.
    builder.correctErrors()
    return builder.build()
}
