/*
 * Reads a JSON object into an EnrollmentFlagsV4 through its Builder, reversing what
 * serializeEnrollmentFlagsV4Document writes. The same five boolean descriptors are registered in
 * OBJ_DESCRIPTOR. deserializeStruct then walks the object key by key and stores each recognised
 * value in the builder. correctErrors and build produce the result only after the whole object has
 * been read.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.EnrollmentFlagsV4
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeEnrollmentFlagsV4Document(deserializer: Deserializer): EnrollmentFlagsV4 {
    val builder = EnrollmentFlagsV4.Builder()
    val ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableKeyReuseOnNtTokenKeysetStorageFull"))
    val INCLUDESYMMETRICALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeSymmetricAlgorithms"))
    val NOSECURITYEXTENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NoSecurityExtension"))
    val REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RemoveInvalidCertificateFromPersonalStore"))
    val USERINTERACTIONREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UserInteractionRequired"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR)
        field(INCLUDESYMMETRICALGORITHMS_DESCRIPTOR)
        field(NOSECURITYEXTENSION_DESCRIPTOR)
        field(REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR)
        field(USERINTERACTIONREQUIRED_DESCRIPTOR)
    }
    // The loop matches the value of findNextFieldIndex against each descriptor's index. Any value
    // that fits no branch and is not null goes to skipValue, so an unknown key's value is consumed
    // and the next read starts at the following key.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value overwrites the earlier one in the
                // builder. A key that never appears leaves its builder property as it was.
                ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR.index -> builder.enableKeyReuseOnNtTokenKeysetStorageFull = deserializeBoolean()
                INCLUDESYMMETRICALGORITHMS_DESCRIPTOR.index -> builder.includeSymmetricAlgorithms = deserializeBoolean()
                NOSECURITYEXTENSION_DESCRIPTOR.index -> builder.noSecurityExtension = deserializeBoolean()
                REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR.index -> builder.removeInvalidCertificateFromPersonalStore = deserializeBoolean()
                USERINTERACTIONREQUIRED_DESCRIPTOR.index -> builder.userInteractionRequired = deserializeBoolean()
                // A null index is the loop's only exit, so the while (true) loop ends only when
                // the object is finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors is called on the builder after every key has been read and before build().
    builder.correctErrors()
    return builder.build()
}
