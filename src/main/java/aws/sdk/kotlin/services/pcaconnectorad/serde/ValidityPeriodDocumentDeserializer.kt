/*
 * Reads a ValidityPeriod JSON object into a builder one key at a time, then fills defaults and
 * builds it. The when matches on the indices that the descriptors get when they are registered in
 * OBJ_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ValidityPeriod
import aws.sdk.kotlin.services.pcaconnectorad.model.ValidityPeriodType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeValidityPeriodDocument(deserializer: Deserializer): ValidityPeriod {
    val builder = ValidityPeriod.Builder()
    val PERIOD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("Period"))
    val PERIODTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("PeriodType"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(PERIOD_DESCRIPTOR)
        field(PERIODTYPE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Period is read as a Long, and a repeated key overwrites the earlier value.
                PERIOD_DESCRIPTOR.index -> builder.period = deserializeLong()
                // PeriodType arrives as its wire string and ValidityPeriodType.fromValue maps it
                // to the enum.
                PERIODTYPE_DESCRIPTOR.index -> builder.periodType = ValidityPeriodType.fromValue(deserializeString())
                // A null index means the object has ended, and it is the only way out of the loop;
                // any unknown key falls to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // A missing Period or PeriodType gets its default here, so build() does not throw.
    builder.correctErrors()
    return builder.build()
}
