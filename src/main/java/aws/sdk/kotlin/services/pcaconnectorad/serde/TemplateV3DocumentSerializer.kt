/*
 * Writes a TemplateV3 as a JSON object with nested structs, a list of superseded names and a
 * HashAlgorithm enum. Each struct member is handed to its V3 serializer; subjectNameFlags is the
 * one member reached through an extension call rather than a function reference. Null members are
 * skipped, and serializeStruct brackets the writes.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV3
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The members appear in the order of the calls below, so changing that order changes the key order
 * in the output.
 */
fun serializeTemplateV3Document(serializer: Serializer, input: TemplateV3) {
    val CERTIFICATEVALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateValidity"))
    val ENROLLMENTFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EnrollmentFlags"))
    val EXTENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Extensions"))
    val GENERALFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeneralFlags"))
    // HashAlgorithm is an Enum kind, and it is written as the enum's wire string and not as a
    // nested object.
    val HASHALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HashAlgorithm"))
    val PRIVATEKEYATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyAttributes"))
    val PRIVATEKEYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyFlags"))
    val SUBJECTNAMEFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubjectNameFlags"))
    val SUPERSEDEDTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupersededTemplates"))
    // Nine fields are registered, one more than in TemplateV2, and the extra one is HashAlgorithm.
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
    // Null properties are skipped entirely rather than written as JSON null.
    serializer.serializeStruct(objDescriptor) {
        // certificateValidity uses the same serializer as TemplateV2, while the flag and attribute
        // members below use V3 ones.
        input.certificateValidity?.let { field(CERTIFICATEVALIDITY_DESCRIPTOR, it, ::serializeCertificateValidityDocument) }
        // The explicit null check allows direct iteration; an empty list still gives an empty
        // array.
        if (input.supersededTemplates != null) {
            listField(SUPERSEDEDTEMPLATES_DESCRIPTOR) {
                for (supersededTemplate in input.supersededTemplates) {
                    // Each name is written as a JSON string in list order.
                    serializeString(supersededTemplate)
                }
            }
        }
        // Each nested V3 serializer receives the serializer at this field and writes the value's
        // whole object there.
        input.privateKeyAttributes?.let { field(PRIVATEKEYATTRIBUTES_DESCRIPTOR, it, ::serializePrivateKeyAttributesV3Document) }
        input.privateKeyFlags?.let { field(PRIVATEKEYFLAGS_DESCRIPTOR, it, ::serializePrivateKeyFlagsV3Document) }
        input.enrollmentFlags?.let { field(ENROLLMENTFLAGS_DESCRIPTOR, it, ::serializeEnrollmentFlagsV3Document) }
        // serializeSubjectNameFlagsV3Document is an extension of Serializer, so it is called on the
        // serializer that the lambda is given.
        input.subjectNameFlags?.let { field(SUBJECTNAMEFLAGS_DESCRIPTOR, it) { serializer, flags -> serializer.serializeSubjectNameFlagsV3Document(flags) } }
        // generalFlags uses the V3 general-flags serializer.
        input.generalFlags?.let { field(GENERALFLAGS_DESCRIPTOR, it, ::serializeGeneralFlagsV3Document) }
        // it.value is the enum's string form, so a set hashAlgorithm becomes
        // "HashAlgorithm":"<value>", and a null one is left out.
        input.hashAlgorithm?.let { field(HASHALGORITHM_DESCRIPTOR, it.value) }
        // Extensions is the final member written when it is set.
        input.extensions?.let { field(EXTENSIONS_DESCRIPTOR, it, ::serializeExtensionsV3Document) }
    }
}
