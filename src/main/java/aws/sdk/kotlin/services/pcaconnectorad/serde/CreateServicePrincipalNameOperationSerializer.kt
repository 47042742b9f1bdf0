/*
 * Builds the HTTP request for creating a service principal name: a POST to a path naming a
 * directory registration and a connector, with a JSON body that holds only a client token.
 * serialize sets the method and path from the two ARNs. It then calls
 * serializeCreateServicePrincipalNameOperationBody for the body bytes and marks a non-empty body
 * as JSON. The body function writes one field through the file-level CLIENTTOKEN_DESCRIPTOR.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateServicePrincipalNameRequest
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
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class CreateServicePrincipalNameOperationSerializer : HttpSerializer.NonStreaming<CreateServicePrincipalNameRequest> {
override fun serialize(context: ExecutionContext, input: CreateServicePrincipalNameRequest): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Each ARN is label-encoded so it stays one path segment, giving
            // /directoryRegistrations/{arn}/servicePrincipalNames/{arn}.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("directoryRegistrations"))
                // requireNotNull throws IllegalArgumentException with this message when the ARN is
                // null, so a request missing either path value fails here before any body is
                // built.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.directoryRegistrationArn) { "directoryRegistrationArn is bound to the URI and must not be null" }))
                add(PercentEncoding.Path.encode("servicePrincipalNames"))
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.connectorArn) { "connectorArn is bound to the URI and must not be null" }))
            }
        }
        // The body is serialized after the URL, so a null ARN stops the call before a client token
        // is generated.
        builder.body = HttpBody.fromBytes(serializeCreateServicePrincipalNameOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type the caller has already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeCreateServicePrincipalNameOperationBody(context: ExecutionContext, input: CreateServicePrincipalNameRequest): ByteArray {
    val serializer = JsonSerializer()
            // This descriptor is rebuilt on every call and lists one field, so the written struct
            // is an object with the single key ClientToken.
            val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
                field(CLIENTTOKEN_DESCRIPTOR)
            }
            serializer.serializeStruct(OBJ_DESCRIPTOR) {
                // If no clientToken is given, a fresh token is generated each call, so the body
                // always carries ClientToken. Retries repeat a request only when the caller passes
                // the same token.
                input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
            }
    // The finished JSON object comes back as bytes, which serialize wraps with HttpBody.fromBytes.
    return serializer.toByteArray()
}

/**
 * Written under the JSON key "ClientToken".
 */
private val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
