/*
 * Builds a SubjectNameFlagsV4 from one JSON object of boolean flags. It uses the same ten keys and
 * the same loop as the V2 reader, and only the built type differs. Descriptors name each key, the
 * object descriptor lets the deserializer map a key to an index, and the when stores the boolean
 * for that index on the builder. The V4 serializer writes these names, so the two must change
 * together.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.SubjectNameFlagsV4
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads one JSON object into SubjectNameFlagsV4. Any flag whose key is absent stays unset.
 */
fun deserializeSubjectNameFlagsV4Document(deserializer: Deserializer): SubjectNameFlagsV4 {
    // A fresh builder is used for each call, so nothing carries over between objects.
    val builder = SubjectNameFlagsV4.Builder()
    // Every descriptor here is SerialKind.Boolean, and each branch below reads its value with
    // deserializeBoolean; a non-boolean value for one of these keys would fail in that read.
    val REQUIRECOMMONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RequireCommonName"))
    val REQUIREDIRECTORYPATH_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RequireDirectoryPath"))
    val REQUIREDNSASCN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RequireDnsAsCn"))
    val REQUIREEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("RequireEmail"))
    val SANREQUIREDIRECTORYGUID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SanRequireDirectoryGuid"))
    val SANREQUIREDNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SanRequireDns"))
    val SANREQUIREDOMAINDNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SanRequireDomainDns"))
    val SANREQUIREEMAIL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SanRequireEmail"))
    val SANREQUIRESPN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SanRequireSpn"))
    val SANREQUIREUPN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("SanRequireUpn"))
    // findNextFieldIndex can only return indexes of the descriptors registered here, and every
    // other key falls to the else branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(REQUIRECOMMONNAME_DESCRIPTOR)
        field(REQUIREDIRECTORYPATH_DESCRIPTOR)
        field(REQUIREDNSASCN_DESCRIPTOR)
        field(REQUIREEMAIL_DESCRIPTOR)
        field(SANREQUIREDIRECTORYGUID_DESCRIPTOR)
        field(SANREQUIREDNS_DESCRIPTOR)
        field(SANREQUIREDOMAINDNS_DESCRIPTOR)
        field(SANREQUIREEMAIL_DESCRIPTOR)
        field(SANREQUIRESPN_DESCRIPTOR)
        field(SANREQUIREUPN_DESCRIPTOR)
    }
    // The loop runs inside deserializeStruct, which bounds it to this one object.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // One key is consumed per pass. Given {"SanRequireDns":false,"SanRequireSpn":true},
            // the loop sets sanRequireDns to false and sanRequireSpn to true, then sees null and
            // leaves the other eight unset.
            when (findNextFieldIndex()) {
                // A key that appears twice is read twice, and the later value overwrites the
                // earlier one on the builder.
                REQUIRECOMMONNAME_DESCRIPTOR.index -> builder.requireCommonName = deserializeBoolean()
                REQUIREDIRECTORYPATH_DESCRIPTOR.index -> builder.requireDirectoryPath = deserializeBoolean()
                REQUIREDNSASCN_DESCRIPTOR.index -> builder.requireDnsAsCn = deserializeBoolean()
                REQUIREEMAIL_DESCRIPTOR.index -> builder.requireEmail = deserializeBoolean()
                SANREQUIREDIRECTORYGUID_DESCRIPTOR.index -> builder.sanRequireDirectoryGuid = deserializeBoolean()
                SANREQUIREDNS_DESCRIPTOR.index -> builder.sanRequireDns = deserializeBoolean()
                SANREQUIREDOMAINDNS_DESCRIPTOR.index -> builder.sanRequireDomainDns = deserializeBoolean()
                SANREQUIREEMAIL_DESCRIPTOR.index -> builder.sanRequireEmail = deserializeBoolean()
                SANREQUIRESPN_DESCRIPTOR.index -> builder.sanRequireSpn = deserializeBoolean()
                SANREQUIREUPN_DESCRIPTOR.index -> builder.sanRequireUpn = deserializeBoolean()
                // This is the only way out of the loop, reached when the object has no more keys.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs after every key has been read and before build, so it acts on the final
    // builder state.
    builder.correctErrors()
    return builder.build()
}
