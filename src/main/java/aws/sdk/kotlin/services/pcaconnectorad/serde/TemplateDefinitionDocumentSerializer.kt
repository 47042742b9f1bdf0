/*
 * Writes a TemplateDefinition union as a JSON object with a single member named for its variant,
 * handing the member's body to that version's serializer. beginStruct and endStruct bracket the
 * object around a when that picks the member.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateDefinition
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * beginStruct and endStruct are called directly, so the throw for SdkUnknown leaves endStruct
 * unreached and the object unclosed in the serializer.
 */
internal fun serializeTemplateDefinitionDocument(serializer: Serializer, input: TemplateDefinition) {
    // These keys are the names the union reader looks for, so the two sides change together.
    val TEMPLATEV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateV2"))
    val TEMPLATEV3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateV3"))
    val TEMPLATEV4_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateV4"))

    // All three fields are registered although only one is written for any input.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TEMPLATEV2_DESCRIPTOR)
        field(TEMPLATEV3_DESCRIPTOR)
        field(TEMPLATEV4_DESCRIPTOR)
    }

    // Exactly one member is written, matching the variant of input.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // SdkUnknown holds no readable member, so it fails here instead of writing an empty object.
        when (input) {
            is TemplateDefinition.TemplateV2 -> field(TEMPLATEV2_DESCRIPTOR, input.value) { field, inputVal -> serializeTemplateV2Document(field, inputVal) }
            is TemplateDefinition.TemplateV3 -> field(TEMPLATEV3_DESCRIPTOR, input.value) { field, inputVal -> serializeTemplateV3Document(field, inputVal) }
            is TemplateDefinition.TemplateV4 -> field(TEMPLATEV4_DESCRIPTOR, input.value) { field, inputVal -> serializeTemplateV4Document(field, inputVal) }
            is TemplateDefinition.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }.endStruct()
}
