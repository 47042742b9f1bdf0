/*
 * Reads one TemplateV3 from a Deserializer positioned at a JSON object, filling a
 * TemplateV3.Builder key by key and returning the built value. Each descriptor pairs a JSON key
 * with a serial kind, and all of them are registered in one object descriptor whose indexes select
 * a branch in the read loop. Struct keys go to nested V3 document readers, HashAlgorithm is read
 * as a string and turned into an enum, and SupersededTemplates is read inline as a list of
 * strings. Unknown keys are skipped, and the order of keys in the input does not matter.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.HashAlgorithm
import aws.sdk.kotlin.services.pcaconnectorad.model.TemplateV3
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeTemplateV3Document(deserializer: Deserializer): TemplateV3 {
    // The builder is the only state shared across loop iterations. Absent keys leave their
    // properties unset, and a repeated key overwrites the earlier value.
    val builder = TemplateV3.Builder()
        val CERTIFICATEVALIDITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("CertificateValidity"))
        val ENROLLMENTFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("EnrollmentFlags"))
        val EXTENSIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Extensions"))
        val GENERALFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("GeneralFlags"))
        // HashAlgorithm is the only Enum-kind descriptor here. Its value is read as a plain string
        // and converted at its branch below.
        val HASHALGORITHM_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("HashAlgorithm"))
        val PRIVATEKEYATTRIBUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyAttributes"))
        val PRIVATEKEYFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("PrivateKeyFlags"))
        val SUBJECTNAMEFLAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SubjectNameFlags"))
        val SUPERSEDEDTEMPLATES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("SupersededTemplates"))
        // The position of each field(...) call fixes the index the loop compares against. Adding a
        // key means adding both a descriptor here and a matching when branch.
        val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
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

        deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
            while (true) {
                // The loop runs until findNextFieldIndex yields null at the end of the object.
                // Indexes with no branch go to skipValue, which consumes that value so the next
                // key can be found.
                when (findNextFieldIndex()) {
                    CERTIFICATEVALIDITY_DESCRIPTOR.index -> builder.certificateValidity = deserializeCertificateValidityDocument(deserializer)

                    ENROLLMENTFLAGS_DESCRIPTOR.index -> builder.enrollmentFlags = deserializeEnrollmentFlagsV3Document(deserializer)

                    EXTENSIONS_DESCRIPTOR.index -> builder.extensions = deserializeExtensionsV3Document(deserializer)

                    GENERALFLAGS_DESCRIPTOR.index -> builder.generalFlags = deserializeGeneralFlagsV3Document(deserializer)

                    // deserializeString consumes the JSON string, and HashAlgorithm.fromValue maps
                    // it to the enum stored on the builder.
                    HASHALGORITHM_DESCRIPTOR.index -> builder.hashAlgorithm = HashAlgorithm.fromValue(deserializeString())

                    PRIVATEKEYATTRIBUTES_DESCRIPTOR.index -> builder.privateKeyAttributes = deserializePrivateKeyAttributesV3Document(deserializer)

                    PRIVATEKEYFLAGS_DESCRIPTOR.index -> builder.privateKeyFlags = deserializePrivateKeyFlagsV3Document(deserializer)

                    SUBJECTNAMEFLAGS_DESCRIPTOR.index -> builder.subjectNameFlags = deserializer.deserializeSubjectNameFlagsV3Document()

                    SUPERSEDEDTEMPLATES_DESCRIPTOR.index -> builder.supersededTemplates =
                        deserializer.deserializeList(SUPERSEDEDTEMPLATES_DESCRIPTOR) {
                            val col0 = mutableListOf<String>()
                            while (hasNextElement()) {
                                // Every array element must be non-null. A null anywhere, as in
                                // ["x", null], throws DeserializationException and the whole
                                // template fails. An empty array yields an empty list.
                                if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'SupersededTemplates'.")
                                val el0 = deserializeString()
                                col0.add(el0)
                            }
                            col0
                        }

                    null -> break
                    else -> skipValue()
                }
            }
        }

    // correctErrors is applied only once all keys have been consumed, just before build produces
    // the TemplateV3.
    builder.correctErrors()
    return builder.build()
}
