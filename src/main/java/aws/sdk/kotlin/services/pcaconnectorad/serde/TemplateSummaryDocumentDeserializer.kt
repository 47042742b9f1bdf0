/*
 * Builds a TemplateSummary from a JSON object. It reads the same six keys, in the same way, as the
 * Template reader. String fields are read directly, timestamps as epoch seconds, and Definition
 * through the TemplateDefinition union reader. The loop ends at the end of the object, and any
 * unrecognized key is skipped.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateSummary
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Takes a deserializer positioned at the summary object, which may be one item of an enclosing
 * list, and returns after consuming exactly that object.
 */
internal fun deserializeTemplateSummaryDocument(deserializer: Deserializer): TemplateSummary {
    val builder = TemplateSummary.Builder()
    // The key names match those of the Template reader, so a summary and a full template share one
    // JSON shape.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorArn"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreatedAt"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Definition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val UPDATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("UpdatedAt"))
    // Registration here is what lets findNextFieldIndex return these descriptors' indexes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CONNECTORARN_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(UPDATEDAT_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated key is read again, and the later value wins.
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CONNECTORARN_DESCRIPTOR.index -> builder.connectorArn = deserializeString()
                // CreatedAt and UpdatedAt are read as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // Definition is a union; its reader picks the TemplateV2, V3 or V4 member.
                DEFINITION_DESCRIPTOR.index -> builder.definition = deserializeTemplateDefinitionDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // UpdatedAt uses the same epoch-seconds format as CreatedAt; the two must be read
                // alike to compare.
                UPDATEDAT_DESCRIPTOR.index -> builder.updatedAt = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                // The null from findNextFieldIndex marks the end of the object.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors sees the builder after every key has been read.
    builder.correctErrors()
    return builder.build()
}
