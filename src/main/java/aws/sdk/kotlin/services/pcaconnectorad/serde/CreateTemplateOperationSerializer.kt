/*
 * Builds the HTTP request for creating a template. serialize sets the POST method and a fixed
 * path, then passes the request to serializeCreateTemplateOperationBody, which writes the request
 * fields as one JSON object and returns its bytes. The body function reads the execution context
 * only to obtain an idempotency token when the caller gave none.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateRequest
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
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateTemplateOperationSerializer : HttpSerializer.NonStreaming<CreateTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/templates"
        val payload = serializeCreateTemplateOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty, and setMissing leaves any
        // Content-Type already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateTemplateOperationBody(context: ExecutionContext, input: CreateTemplateRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on each call. Each one pairs a JSON key with its kind, and
    // OBJ_DESCRIPTOR groups them into the object written below.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val CONNECTORARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ConnectorArn"))
    val DEFINITION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Definition"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONNECTORARN_DESCRIPTOR)
        field(DEFINITION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Without a caller-supplied token, an idempotency token is generated
        field(CLIENTTOKEN_DESCRIPTOR, input.clientToken ?: context.idempotencyTokenProvider.generateToken())
        // Optional fields that are null are left out of the object rather than written as JSON
        // null. The object therefore holds ClientToken plus only whichever of these fields are
        // set.
        input.connectorArn?.let { field(CONNECTORARN_DESCRIPTOR, it) }
        // The nested definition is written by serializeTemplateDefinitionDocument rather than
        // inline.
        input.definition?.let { field(DEFINITION_DESCRIPTOR, it, ::serializeTemplateDefinitionDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.tags?.let { map ->
            mapField(TAGS_DESCRIPTOR) {
                // Tags become a nested JSON object with one entry per map key, in the map's
                // iteration order. An empty map yields an empty object, while a null map omits the
                // Tags key.
                for ((key, value) in map) {
                    entry(key, value)
                }
            }
        }
    }
    return serializer.toByteArray()
}
