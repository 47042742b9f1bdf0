/*
 * Writes a TemplateV4 as a single structured object through the given Serializer. It first builds
 * field descriptors that pair each member with its JSON name and kind, then gathers them into one
 * object descriptor. Inside serializeStruct it writes only the members that are non-null. Nested
 * structures go to their own serialize*Document functions, the template list is written as
 * strings, and the hash algorithm is written through its value.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV4
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeTemplateV4Document(serializer: Serializer, input: TemplateV4) {
    // These descriptors are rebuilt on every call, and the same instances are used both to build
    // objDescriptor and to write each field, which ties each written value to its declared member.
    val CERTIFICATEVALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateValidity"))
    val ENROLLMENTFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EnrollmentFlags"))
    val EXTENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Extensions"))
    val GENERALFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeneralFlags"))
    val HASHALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HashAlgorithm"))
    val PRIVATEKEYATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyAttributes"))
    val PRIVATEKEYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyFlags"))
    val SUBJECTNAMEFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubjectNameFlags"))
    val SUPERSEDEDTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupersededTemplates"))
    // Registers all nine members on the object descriptor, including those that stay null and are
    // never written for this input.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CERTIFICATEVALIDITY_DESCRIPTOR)
        field(ENROLLMENTFLAGS_DESCRIPTOR)
        field(EXTENSIONS_DESCRIPTOR)
        field(GENERALFLAGS_DESCRIPTOR)
        field(HASHALGORITHM_DESCRIPTOR)
        field(PRIVATEKEYATTRIBUTES_DESCRIPTOR)
        field(PRIVATEKEYFLAGS_DESCRIPTOR)
        field(SUBJECTNAMEFLAGS_DESCRIPTOR)
        field(SUPERSEDEDTEMPLATES_DESCRIPTOR)
    }
    serializer.serializeStruct(objDescriptor) {
        // Each member is guarded by a null check, so an absent property leaves no key in the
        // output rather than an explicit null.
        input.certificateValidity?.let { field(CERTIFICATEVALIDITY_DESCRIPTOR, it, ::serializeCertificateValidityDocument) }
        // When supersededTemplates is present but empty, the list field is still opened and holds
        // no elements.
        if (input.supersededTemplates != null) {
            listField(SUPERSEDEDTEMPLATES_DESCRIPTOR) {
                for (supersededTemplate in input.supersededTemplates) {
                    serializeString(supersededTemplate)
                }
            }
        }
        input.privateKeyAttributes?.let { field(PRIVATEKEYATTRIBUTES_DESCRIPTOR, it, ::serializePrivateKeyAttributesV4Document) }
        input.privateKeyFlags?.let { field(PRIVATEKEYFLAGS_DESCRIPTOR, it, ::serializePrivateKeyFlagsV4Document) }
        input.enrollmentFlags?.let { field(ENROLLMENTFLAGS_DESCRIPTOR, it, ::serializeEnrollmentFlagsV4Document) }
        input.subjectNameFlags?.let { field(SUBJECTNAMEFLAGS_DESCRIPTOR, it, ::serializeSubjectNameFlagsV4Document) }
        input.generalFlags?.let { field(GENERALFLAGS_DESCRIPTOR, it, ::serializeGeneralFlagsV4Document) }
        // The hash algorithm is written through its value property as a plain field, with no
        // nested serializer.
        input.hashAlgorithm?.let { field(HASHALGORITHM_DESCRIPTOR, it.value) }
        input.extensions?.let { field(EXTENSIONS_DESCRIPTOR, it, ::serializeExtensionsV4Document) }
    }
}
