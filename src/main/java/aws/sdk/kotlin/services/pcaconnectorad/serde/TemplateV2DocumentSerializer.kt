/*
 * Writes a TemplateV2 as a JSON object whose members are nested structures, plus a list of
 * superseded template names. Each nested member is handed by function reference to its own V2
 * serializer, which receives the serializer at that field. Null members are left out, and
 * serializeStruct opens and closes the object around all the writes.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV2
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The output keys are written in the order of the calls below, not the order of registration in
 * objDescriptor.
 */
fun serializeTemplateV2Document(serializer: Serializer, input: TemplateV2) {
    val CERTIFICATEVALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateValidity"))
    val ENROLLMENTFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EnrollmentFlags"))
    val EXTENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Extensions"))
    val GENERALFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeneralFlags"))
    val PRIVATEKEYATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyAttributes"))
    val PRIVATEKEYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyFlags"))
    val SUBJECTNAMEFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubjectNameFlags"))
    // SupersededTemplates is a List kind, so it becomes a JSON array of strings instead of an
    // object.
    val SUPERSEDEDTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupersededTemplates"))
    // The object descriptor lists all eight keys, including ones that are null and not written.
    val objDescriptor = SdkObjectDescriptor.build {
        field(CERTIFICATEVALIDITY_DESCRIPTOR)
        field(ENROLLMENTFLAGS_DESCRIPTOR)
        field(EXTENSIONS_DESCRIPTOR)
        field(GENERALFLAGS_DESCRIPTOR)
        field(PRIVATEKEYATTRIBUTES_DESCRIPTOR)
        field(PRIVATEKEYFLAGS_DESCRIPTOR)
        field(SUBJECTNAMEFLAGS_DESCRIPTOR)
        field(SUPERSEDEDTEMPLATES_DESCRIPTOR)
    }
    // Null properties are skipped entirely rather than written as JSON null.
    serializer.serializeStruct(objDescriptor) {
        // certificateValidity goes first, so it leads the object when it is set.
        input.certificateValidity?.let { field(CERTIFICATEVALIDITY_DESCRIPTOR, it, ::serializeCertificateValidityDocument) }
        // The null check lets supersededTemplates be iterated directly; an empty list still writes
        // "SupersededTemplates":[].
        if (input.supersededTemplates != null) {
            listField(SUPERSEDEDTEMPLATES_DESCRIPTOR) {
                // Names are written in list order, so ["a","b"] gives the array ["a","b"] with
                // duplicates kept.
                for (supersededTemplate in input.supersededTemplates) {
                    serializeString(supersededTemplate)
                }
            }
        }
        // The nested struct serializers used here are the V2 ones, so flags or attributes shaped
        // for V3 or V4 do not apply.
        input.privateKeyAttributes?.let { field(PRIVATEKEYATTRIBUTES_DESCRIPTOR, it, ::serializePrivateKeyAttributesV2Document) }
        input.privateKeyFlags?.let { field(PRIVATEKEYFLAGS_DESCRIPTOR, it, ::serializePrivateKeyFlagsV2Document) }
        input.enrollmentFlags?.let { field(ENROLLMENTFLAGS_DESCRIPTOR, it, ::serializeEnrollmentFlagsV2Document) }
        input.subjectNameFlags?.let { field(SUBJECTNAMEFLAGS_DESCRIPTOR, it, ::serializeSubjectNameFlagsV2Document) }
        input.generalFlags?.let { field(GENERALFLAGS_DESCRIPTOR, it, ::serializeGeneralFlagsV2Document) }
        // Extensions is the last member written when it is set.
        input.extensions?.let { field(EXTENSIONS_DESCRIPTOR, it, ::serializeExtensionsV2Document) }
    }
}
