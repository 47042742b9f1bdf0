/*
 * Turns an EnrollmentFlagsV3 value into a JSON object with up to five boolean members. Each call
 * builds new field descriptors and registers them in OBJ_DESCRIPTOR, and serializeStruct then
 * writes every property that is not null under its JSON key.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.EnrollmentFlagsV3
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEnrollmentFlagsV3Document(serializer: Serializer, input: EnrollmentFlagsV3) {
    // Each descriptor pairs the Boolean serial kind with the exact JSON key. A spelling change
    // here changes the key that is written.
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
    // Members are written in the order of the field calls below, which differs from the order they
    // are registered in OBJ_DESCRIPTOR.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The ?.let skips a null property, so its key is left out and not written as null. With
        // all five properties null the object has no members.
        input.includeSymmetricAlgorithms?.let { field(INCLUDESYMMETRICALGORITHMS_DESCRIPTOR, it) }
        input.userInteractionRequired?.let { field(USERINTERACTIONREQUIRED_DESCRIPTOR, it) }
        input.removeInvalidCertificateFromPersonalStore?.let { field(REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR, it) }
        input.noSecurityExtension?.let { field(NOSECURITYEXTENSION_DESCRIPTOR, it) }
        input.enableKeyReuseOnNtTokenKeysetStorageFull?.let { field(ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR, it) }
    }
}
