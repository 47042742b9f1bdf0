/*
 * Builds the HTTP request for a ListTemplates call: a GET to the fixed path "/templates" with no
 * body. Each of the three optional inputs becomes a query parameter only when it is non-null.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplatesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListTemplatesOperationSerializer : HttpSerializer.NonStreaming<ListTemplatesRequest> {
    override fun serialize(context: ExecutionContext, input: ListTemplatesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/templates"
        // Values are added in decoded form and encoded with the SmithyLabel scheme. maxResults is
        // rendered as a decimal string, so 25 is sent as "25".
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            input.connectorArn?.let { add("ConnectorArn", it) }
            input.maxResults?.let { add("MaxResults", it.toString()) }
            input.nextToken?.let { add("NextToken", it) }
        }
        return builder
    }
}
