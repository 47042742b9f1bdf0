/*
 * Writes a ValidityPeriod as a JSON object holding Period and PeriodType, under the same serial
 * names that deserializeValidityPeriodDocument matches, so a written value can be read back.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ValidityPeriod
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeValidityPeriodDocument(serializer: Serializer, input: ValidityPeriod) {
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Period"))
    val PERIODTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PeriodType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERIOD_DESCRIPTOR)
        field(PERIODTYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Both members are required, so both are always written; the enum by its wire string.
        field(PERIOD_DESCRIPTOR, input.period)
        // .value is the enum's wire string, the same string that fromValue maps back when the
        // object is read.
        field(PERIODTYPE_DESCRIPTOR, input.periodType.value)
    }
}
