/*
 * Writes an EnrollmentFlagsV2 as a JSON object using the same five Boolean serial names that
 * deserializeEnrollmentFlagsV2Document reads, so output from here can be read back there. The
 * descriptors are rebuilt on every call and registered in an object descriptor that is passed to
 * serializeStruct.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.EnrollmentFlagsV2
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeEnrollmentFlagsV2Document(serializer: Serializer, input: EnrollmentFlagsV2) {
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
    // Each flag is written only when it is non-null, so an input with just
    // includeSymmetricAlgorithms = true yields an object with the single key
    // IncludeSymmetricAlgorithms. Keys appear in the order of these let calls, not the order the
    // descriptors were registered. The reader accepts this because it matches fields by key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.includeSymmetricAlgorithms?.let { field(INCLUDESYMMETRICALGORITHMS_DESCRIPTOR, it) }
        input.userInteractionRequired?.let { field(USERINTERACTIONREQUIRED_DESCRIPTOR, it) }
        input.removeInvalidCertificateFromPersonalStore?.let { field(REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR, it) }
        input.noSecurityExtension?.let { field(NOSECURITYEXTENSION_DESCRIPTOR, it) }
        input.enableKeyReuseOnNtTokenKeysetStorageFull?.let { field(ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR, it) }
    }
}
