/*
 * Encodes a CreateConnectorRequest as a JSON POST. serialize sets the method and path and
 * delegates the body to serializeCreateConnectorOperationBody. That function writes each non-null
 * member under its JSON name and always writes a ClientToken, taking one from the context's
 * idempotency token provider when the input has none.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateConnectorRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer

/**
 * Builds a POST to /connectors whose JSON body carries every request member; no path or query
 * values come from the input.
 */
class CreateConnectorOperationSerializer : HttpSerializer.NonStreaming<CreateConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: CreateConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/connectors"
        val payload = serializeCreateConnectorOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing adds Content-Type only when no such header is already present, so a header
        // set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

/**
 * The descriptors are built on each call. Their JSON names, not the Kotlin property names, decide
 * the keys in the body.
 */
internal fun serializeCreateConnectorOperationBody(context: ExecutionContext, input: CreateConnectorRequest): ByteArray {
    val serializer = JsonSerializer()
    val CERTIFICATEAUTHORITYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("CertificateAuthorityArn"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val VPCINFORMATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("VpcInformation"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEAUTHORITYARN_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VPCINFORMATION_DESCRIPTOR)
    }

    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.certificateAuthorityArn?.let { field(CERTIFICATEAUTHORITYARN_DESCRIPTOR, it) }
        // ClientToken is the only member that is never omitted: a null input token is replaced by
        // a generated one, so the body always carries an idempotency token.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        if (input.tags != null) {
            // Tags are written as a JSON object of the map's entries in its iteration order. A
            // null map leaves "Tags" out entirely, while an empty map writes an empty object.
            mapField(TAGS_DESCRIPTOR) {
                for ((mapKey, mapValue) in input.tags) {
                    entry(mapKey, mapValue)
                }
            }
        }
        // The nested VpcInformation struct is written by serializeVpcInformationDocument under the
        // "VpcInformation" key.
        input.vpcInformation?.let { vpcInformation -> field(VPCINFORMATION_DESCRIPTOR, vpcInformation, ::serializeVpcInformationDocument) }
        // endStruct closes the JSON object before toByteArray reads the serialized bytes.
        endStruct()
    }

    return serializer.toByteArray()
}
