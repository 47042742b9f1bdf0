/*
 * Builds the HTTP GET request for one template, with the path /templates/{templateArn}. No body,
 * headers or query are set.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetTemplateOperationSerializer() : HttpSerializer.NonStreaming<GetTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: GetTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // A null templateArn throws IllegalArgumentException here, before any segment is
            // added. The check also smart-casts the value for encoding.
            requireNotNull(input.templateArn) { "templateArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("templates"))
                // The label uses SmithyLabel encoding, while the literal "templates" uses Path
                // encoding.
                add(PercentEncoding.SmithyLabel.encode(input.templateArn))
            }
        }
        return builder
    }
}
