/*
 * Builds the HTTP request for creating a directory registration: a POST to /directoryRegistrations
 * with a JSON body. The serializer class sets the method and path, then calls the body function,
 * which writes ClientToken, DirectoryId and Tags as one JSON object. A missing client token is
 * replaced by one from the context's idempotency token provider, so the body always carries
 * ClientToken.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateDirectoryRegistrationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class CreateDirectoryRegistrationOperationSerializer : HttpSerializer.NonStreaming<CreateDirectoryRegistrationRequest> {
    override fun serialize(context: ExecutionContext, input: CreateDirectoryRegistrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url.path.encoded = "/directoryRegistrations"

        val payload = serializeCreateDirectoryRegistrationOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only for a non-empty body, and setMissing leaves a Content-Type
        // header that is already set untouched.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}

internal fun serializeCreateDirectoryRegistrationOperationBody(context: ExecutionContext, input: CreateDirectoryRegistrationRequest): ByteArray {
    val serializer = JsonSerializer()
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DIRECTORYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("DirectoryId"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DIRECTORYID_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When clientToken is null, a new token is generated from the provider in the execution
        // context for this serialization.
        field(CLIENTTOKEN_DESCRIPTOR, (input.clientToken ?: context.idempotencyTokenProvider.generateToken()))
        // A null directoryId or null tags leaves its key out of the object entirely rather than
        // writing JSON null.
        input.directoryId?.let { field(DIRECTORYID_DESCRIPTOR, it) }
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Each map entry becomes one key in the Tags object, so an empty but non-null map
                // still writes Tags as an empty object.
                input.tags.forEach { (key, value) -> entry(key, value) }
            }
        }
    }
    return serializer.toByteArray()
}
