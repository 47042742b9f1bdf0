/*
 * Reads a JSON object into an EnrollmentFlagsV2 model. Five Boolean field descriptors are
 * registered in an object descriptor, and deserializeStruct walks the object's keys. Each
 * recognised key is decoded and stored on a builder, which is finished with correctErrors() and
 * then build(). The key names match those written by serializeEnrollmentFlagsV2Document, so the
 * two functions round-trip the same five flags.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.EnrollmentFlagsV2
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeEnrollmentFlagsV2Document(deserializer: Deserializer): EnrollmentFlagsV2 {
    val builder = EnrollmentFlagsV2.Builder()
    val ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("EnableKeyReuseOnNtTokenKeysetStorageFull"))
    val INCLUDESYMMETRICALGORITHMS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("IncludeSymmetricAlgorithms"))
    val NOSECURITYEXTENSION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("NoSecurityExtension"))
    val REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RemoveInvalidCertificateFromPersonalStore"))
    val USERINTERACTIONREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("UserInteractionRequired"))
    // findNextFieldIndex can only match fields registered here; a descriptor created above but
    // left out of this block would never be found, and its key would fall through to skipValue.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR)
        field(INCLUDESYMMETRICALGORITHMS_DESCRIPTOR)
        field(NOSECURITYEXTENSION_DESCRIPTOR)
        field(REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR)
        field(USERINTERACTIONREQUIRED_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENABLEKEYREUSEONNTTOKENKEYSETSTORAGEFULL_DESCRIPTOR.index -> builder.enableKeyReuseOnNtTokenKeysetStorageFull = deserializeBoolean()
                INCLUDESYMMETRICALGORITHMS_DESCRIPTOR.index -> builder.includeSymmetricAlgorithms = deserializeBoolean()
                NOSECURITYEXTENSION_DESCRIPTOR.index -> builder.noSecurityExtension = deserializeBoolean()
                REMOVEINVALIDCERTIFICATEFROMPERSONALSTORE_DESCRIPTOR.index -> builder.removeInvalidCertificateFromPersonalStore = deserializeBoolean()
                USERINTERACTIONREQUIRED_DESCRIPTOR.index -> builder.userInteractionRequired = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
