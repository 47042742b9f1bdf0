/*
 * Writes a CertificateValidity as a JSON object with RenewalPeriod and ValidityPeriod keys. Each
 * key holds a nested object that serializeValidityPeriodDocument writes.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CertificateValidity
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCertificateValidityDocument(serializer: Serializer, input: CertificateValidity) {
    val RENEWALPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RenewalPeriod"))
    val VALIDITYPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ValidityPeriod"))
    // The descriptors are local values, so they are rebuilt on each call, and this object
    // descriptor lists the two keys the struct may hold.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RENEWALPERIOD_DESCRIPTOR)
        field(VALIDITYPERIOD_DESCRIPTOR)
    }
    // A period is written only when it is non-null, so a null period is left out rather than
    // written as JSON null. With both periods null the result is an empty object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both periods have the ValidityPeriod shape and are written by the same function.
        input.renewalPeriod?.let { field(RENEWALPERIOD_DESCRIPTOR, it, ::serializeValidityPeriodDocument) }
        input.validityPeriod?.let { field(VALIDITYPERIOD_DESCRIPTOR, it, ::serializeValidityPeriodDocument) }
    }
}
