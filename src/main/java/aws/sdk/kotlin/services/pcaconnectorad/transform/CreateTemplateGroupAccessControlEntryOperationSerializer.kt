package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateGroupAccessControlEntryRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateTemplateGroupAccessControlEntryOperationSerializer : HttpSerialize<CreateTemplateGroupAccessControlEntryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateTemplateGroupAccessControlEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The ARN is encoded as one path label, giving /templates/{encoded
            // ARN}/accessControlEntries.
            path = listOf("templates", input.templateArn.toString().encodeLabel(), "accessControlEntries").joinToString(prefix = "/", separator = "/", postfix = "")
        }
        val payload = serializeCreateTemplateGroupAccessControlEntryOperationBody(context, input)
        // The body is always the JSON bytes, even when every optional member is null.
        val content = ByteArrayContent(payload)
        builder.body = content
        // setMissing keeps any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/json")
        return builder
    }
}
