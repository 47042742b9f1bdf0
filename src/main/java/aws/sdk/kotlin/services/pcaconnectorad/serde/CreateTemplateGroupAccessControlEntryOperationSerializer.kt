package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateGroupAccessControlEntryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CreateTemplateGroupAccessControlEntryOperationSerializer : HttpSerializer.NonStreaming<CreateTemplateGroupAccessControlEntryRequest> {
    override fun serialize(context: ExecutionContext, input: CreateTemplateGroupAccessControlEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The ARN is encoded as one path label, giving /templates/{encoded
            // ARN}/accessControlEntries.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.templateArn) { "templateArn is bound to the URI and must not be null" }))
                add(PercentEncoding.Path.encode("accessControlEntries"))
            }
        }
        val payload = serializeCreateTemplateGroupAccessControlEntryOperationBody(context, input)
        // The body is always the JSON bytes, even when every optional member is null.
        val content = HttpBody.fromBytes(payload)
        builder.body = content
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
