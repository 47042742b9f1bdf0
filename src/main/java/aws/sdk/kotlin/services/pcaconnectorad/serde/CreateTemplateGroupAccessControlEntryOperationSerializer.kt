/*
 * Builds the HTTP request that creates an access control entry for a template. The serializer
 * class sets the POST method and the URI path from the template ARN, then calls the body function.
 * The body function writes the request fields as one JSON object and returns its bytes, which
 * become the request body.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateGroupAccessControlEntryRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateTemplateGroupAccessControlEntryOperationSerializer : HttpSerializer.NonStreaming<CreateTemplateGroupAccessControlEntryRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTemplateGroupAccessControlEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                add(PercentEncoding.Path.encode("templates"))
                // A null templateArn throws IllegalArgumentException here, before any body is
                // built; otherwise the path becomes templates/{encoded ARN}/accessControlEntries.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.templateArn) { "templateArn is bound to the URI and must not be null" }))
                add(PercentEncoding.Path.encode("accessControlEntries"))
            }
        }
        val payload = serializeCreateTemplateGroupAccessControlEntryOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON object always has at least its braces, so this header is set; setMissing leaves
        // any Content-Type already present unchanged.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}

internal fun serializeCreateTemplateGroupAccessControlEntryOperationBody(context: ExecutionContext, input: CreateTemplateGroupAccessControlEntryRequest): ByteArray {
    val serializer = JsonSerializer()
    // Each descriptor's JsonSerialName is the JSON key written, and each must also be registered
    // in OBJ_DESCRIPTOR below.
    val ACCESSRIGHTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("AccessRights"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("ClientToken"))
    val GROUPDISPLAYNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("GroupDisplayName"))
    val GROUPSECURITYIDENTIFIER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String,JsonSerialName("GroupSecurityIdentifier"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSRIGHTS_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(GROUPDISPLAYNAME_DESCRIPTOR)
        field(GROUPSECURITYIDENTIFIER_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR)  {
        // Null optional fields are left out of the object rather than written as JSON null;
        // accessRights is written as a nested object by serializeAccessRightsDocument. For
        // example, with only groupDisplayName set, the body holds just ClientToken and
        // GroupDisplayName.
        input.accessRights?.let { field(ACCESSRIGHTS_DESCRIPTOR, it, ::serializeAccessRightsDocument) }
        // Without a client token, a generated idempotency token is sent instead
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.groupDisplayName?.let { field(GROUPDISPLAYNAME_DESCRIPTOR, it) }
        input.groupSecurityIdentifier?.let { field(GROUPSECURITYIDENTIFIER_DESCRIPTOR, it) }
    }

    // The finished JSON text is returned as bytes for the caller to wrap in an HttpBody.
    return serializer.toByteArray()
}
