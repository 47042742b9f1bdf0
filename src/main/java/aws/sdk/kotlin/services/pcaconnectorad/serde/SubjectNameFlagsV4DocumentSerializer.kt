/*
 * Writes a SubjectNameFlagsV4 as a JSON object whose members are its boolean flags, keyed by the
 * names the V4 reader expects. The descriptors and object descriptor describe the shape, and
 * serializeStruct brackets the writes. Inside the block each non-null property becomes one member,
 * in the order the calls appear.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.SubjectNameFlagsV4
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes only the flags that are set. A null property is left out of the object rather than
 * written as null.
 */
fun serializeSubjectNameFlagsV4Document(serializer: Serializer, input: SubjectNameFlagsV4) {
    // These key strings are the wire names; they must match the V4 reader's names character for
    // character.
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
    // The object descriptor is handed to serializeStruct so that the serializer knows which fields
    // belong to the object it opens.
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
    // Everything written inside this block lands between the braces of a single JSON object.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each call is guarded on its own value, so setting sanRequireUpn = false still writes
        // "SanRequireUpn":false; only null is omitted.
        input.requireCommonName?.let { field(REQUIRECOMMONNAME_DESCRIPTOR, it) }
        input.requireDirectoryPath?.let { field(REQUIREDIRECTORYPATH_DESCRIPTOR, it) }
        input.requireDnsAsCn?.let { field(REQUIREDNSASCN_DESCRIPTOR, it) }
        input.requireEmail?.let { field(REQUIREEMAIL_DESCRIPTOR, it) }
        input.sanRequireDirectoryGuid?.let { field(SANREQUIREDIRECTORYGUID_DESCRIPTOR, it) }
        input.sanRequireDns?.let { field(SANREQUIREDNS_DESCRIPTOR, it) }
        input.sanRequireDomainDns?.let { field(SANREQUIREDOMAINDNS_DESCRIPTOR, it) }
        input.sanRequireEmail?.let { field(SANREQUIREEMAIL_DESCRIPTOR, it) }
        input.sanRequireSpn?.let { field(SANREQUIRESPN_DESCRIPTOR, it) }
        // Leaving a flag out of this block drops it from the output, because nothing else writes
        // it.
        input.sanRequireUpn?.let { field(SANREQUIREUPN_DESCRIPTOR, it) }
    }
}
