/*
 * Reads a certificate validity JSON object, holding a renewal period and a validity period, into a
 * CertificateValidity. Each period is a nested object handed to the ValidityPeriod deserializer
 * with the same deserializer instance.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CertificateValidity
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeCertificateValidityDocument(deserializer: Deserializer): CertificateValidity {
    val builder = CertificateValidity.Builder()
    // Both fields are of Struct kind, as they hold nested objects rather than scalars.
    val RENEWALPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("RenewalPeriod"))
    val VALIDITYPERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("ValidityPeriod"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RENEWALPERIOD_DESCRIPTOR)
        field(VALIDITYPERIOD_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Both periods have the ValidityPeriod shape and are read by the same function.
                RENEWALPERIOD_DESCRIPTOR.index -> builder.renewalPeriod = deserializeValidityPeriodDocument(deserializer)
                VALIDITYPERIOD_DESCRIPTOR.index -> builder.validityPeriod = deserializeValidityPeriodDocument(deserializer)
                // Ends at the close of the object. Unknown keys are skipped, and a missing period
                // stays null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs correctErrors on the builder before building, as the other deserializers do.
    builder.correctErrors()
    return builder.build()
}
