/*
 * Writes an EnrollmentFlagsV4 as a JSON object using the same five keys that
 * deserializeEnrollmentFlagsV4Document reads back. Each call creates the descriptors again, and
 * only properties that hold a value reach the output.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.EnrollmentFlagsV4
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

public fun serializeEnrollmentFlagsV4Document(serializer: Serializer, input: EnrollmentFlagsV4) {
    // These JSON names must match the deserializer's spelling exactly. Otherwise a value written
    // here would be skipped as an unknown key when it is read back.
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
    // The order of these calls sets the order in which members are written. The deserializer finds
    // members by key, so reading them back does not depend on this order.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is not written at all. When it is read back, the builder property stays
        // unset and does not become false.
        input.includeSymmetricAlgorithms?.let { field(INCLUDESYMMETRICALGORITHMS_DESCRIPTOR, it) }
        input.userInteractionRequired?.let { field(USERINTERACTIONREQUIRED_DESCRIPTOR, it) }
        input.removeInvalidCertificateFromPersonalStore?.let { field(REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR, it) }
        input.noSecurityExtension?.let { field(NOSECURITYEXTENSION_DESCRIPTOR, it) }
        // This field is registered first in OBJ_DESCRIPTOR but is written last.
        input.enableKeyReuseOnNtTokenKeysetStorageFull?.let { field(ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR, it) }
    }
}
