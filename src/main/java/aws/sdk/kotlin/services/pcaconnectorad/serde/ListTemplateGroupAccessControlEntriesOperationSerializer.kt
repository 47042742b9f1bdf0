/*
 * Builds the GET request that lists a template's access control entries. The path is "templates",
 * then the encoded template ARN, then "accessControlEntries", and the paging values go in the
 * query string.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplateGroupAccessControlEntriesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTemplateGroupAccessControlEntriesOperationSerializer : HttpSerializer.NonStreaming<ListTemplateGroupAccessControlEntriesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTemplateGroupAccessControlEntriesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        // A null templateArn throws IllegalArgumentException, because it fills a path segment.
        val templateArn = requireNotNull(input.templateArn) { "templateArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("templates"))
            add(PercentEncoding.SmithyLabel.encode(templateArn))
            add(PercentEncoding.Path.encode("accessControlEntries"))
        }
        // Each query parameter is added only when it is set. For example, a maxResults of 10 with
        // no token gives only MaxResults=10.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.maxResults?.let { value -> add("MaxResults", value.toString()) }
            input.nextToken?.let { value -> add("NextToken", value) }
        }
        return builder
    }
}
