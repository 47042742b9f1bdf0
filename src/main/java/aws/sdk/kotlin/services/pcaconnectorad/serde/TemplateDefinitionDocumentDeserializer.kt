/*
 * Reads the JSON form of the TemplateDefinition union, an object expected to carry a TemplateV2,
 * TemplateV3 or TemplateV4 member. Each known key passes the same deserializer to that version's
 * reader, and the result is wrapped in the matching variant. Unknown keys become SdkUnknown, and
 * an object with no member at all ends in a DeserializationException.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateDefinition
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTemplateDefinitionDocument(deserializer: Deserializer): TemplateDefinition {
    // value stays null until a member is read; if several members appear, the last one read
    // replaces the earlier ones.
    var value: TemplateDefinition? = null

    val TEMPLATEV2_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateV2"))
    val TEMPLATEV3_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateV3"))
    val TEMPLATEV4_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("TemplateV4"))

    // The descriptor lists the three variant keys, so findNextFieldIndex returns only their
    // indexes or null.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // A "__type" key is passed over here instead of reaching the else branch, which would mark
        // the union SdkUnknown.
        trait(IgnoreKey("__type"))
        field(TEMPLATEV2_DESCRIPTOR)
        field(TEMPLATEV3_DESCRIPTOR)
        field(TEMPLATEV4_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // The version reader is given the outer deserializer, which sits at this member's
                // value, so it consumes the whole nested object before the loop asks for the next
                // key.
                TEMPLATEV2_DESCRIPTOR.index -> value = TemplateDefinition.TemplateV2(deserializeTemplateV2Document(deserializer))
                TEMPLATEV3_DESCRIPTOR.index -> value = TemplateDefinition.TemplateV3(deserializeTemplateV3Document(deserializer))
                TEMPLATEV4_DESCRIPTOR.index -> value = TemplateDefinition.TemplateV4(deserializeTemplateV4Document(deserializer))
                null -> break@loop
                else -> {
                    // The value is skipped before value is set, so the reader stays on the next
                    // key.
                    skipValue()
                    value = TemplateDefinition.SdkUnknown
                }
            }
        }
    }

    // An empty object leaves value unset, which is an error for a union.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: TemplateDefinition")
}
