/*
 * Reads a KeyUsageFlags object from a Deserializer by matching each incoming field against five
 * Boolean descriptors and storing its value in the matching builder property.
 * deserializeKeyUsageDocument calls it for the UsageFlags member, so it continues from that
 * deserializer's current position and returns once the nested object ends.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsageFlags
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeKeyUsageFlagsDocument(deserializer: Deserializer): KeyUsageFlags {
    val builder = KeyUsageFlags.Builder()
    val DATAENCIPHERMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DataEncipherment"))
    val DIGITALSIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DigitalSignature"))
    val KEYAGREEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeyAgreement"))
    val KEYENCIPHERMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeyEncipherment"))
    val NONREPUDIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NonRepudiation"))
    // Each field's index comes from the order in which it is added here. The when branches below
    // compare against those indices, so this list and the branches must stay in step.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAENCIPHERMENT_DESCRIPTOR)
        field(DIGITALSIGNATURE_DESCRIPTOR)
        field(KEYAGREEMENT_DESCRIPTOR)
        field(KEYENCIPHERMENT_DESCRIPTOR)
        field(NONREPUDIATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DATAENCIPHERMENT_DESCRIPTOR.index -> builder.dataEncipherment = deserializeBoolean()
                DIGITALSIGNATURE_DESCRIPTOR.index -> builder.digitalSignature = deserializeBoolean()
                KEYAGREEMENT_DESCRIPTOR.index -> builder.keyAgreement = deserializeBoolean()
                KEYENCIPHERMENT_DESCRIPTOR.index -> builder.keyEncipherment = deserializeBoolean()
                NONREPUDIATION_DESCRIPTOR.index -> builder.nonRepudiation = deserializeBoolean()
                // A null index marks the end of this object. Any other unmatched name is skipped,
                // so extra fields in the input do not stop parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
