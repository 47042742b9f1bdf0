/*
 * Writes a KeyUsageFlags as a struct of up to five Boolean members. serializeKeyUsageDocument
 * passes this function by reference to write its nested UsageFlags field.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.KeyUsageFlags
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeKeyUsageFlagsDocument(serializer: Serializer, input: KeyUsageFlags) {
    val DATAENCIPHERMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DataEncipherment"))
    val DIGITALSIGNATURE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("DigitalSignature"))
    val KEYAGREEMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeyAgreement"))
    val KEYENCIPHERMENT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("KeyEncipherment"))
    val NONREPUDIATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NonRepudiation"))
    // The serial names here must match those in deserializeKeyUsageFlagsDocument so that a written
    // object reads back into the same properties.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DATAENCIPHERMENT_DESCRIPTOR)
        field(DIGITALSIGNATURE_DESCRIPTOR)
        field(KEYAGREEMENT_DESCRIPTOR)
        field(KEYENCIPHERMENT_DESCRIPTOR)
        field(NONREPUDIATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR)
        .apply {
            // Members are written in this order, not in descriptor order. The reader matches
            // fields by name, so order does not matter there. A null flag is omitted, so a builder
            // with only digitalSignature set to true writes a struct holding just
            // DigitalSignature: true.
            input.digitalSignature?.also { field(DIGITALSIGNATURE_DESCRIPTOR, it) }
            input.nonRepudiation?.also { field(NONREPUDIATION_DESCRIPTOR, it) }
            input.keyEncipherment?.also { field(KEYENCIPHERMENT_DESCRIPTOR, it) }
            input.dataEncipherment?.also { field(DATAENCIPHERMENT_DESCRIPTOR, it) }
            input.keyAgreement?.also { field(KEYAGREEMENT_DESCRIPTOR, it) }
        }
        .endStruct()
}
