package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListConnectorsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Builds a GET for the connector list. The request has no path labels, and only optional query
 * parameters are added.
 */
internal class ListConnectorsOperationSerializer : HttpSerializer.NonStreaming<ListConnectorsRequest> {
    override fun serialize(context: ExecutionContext, input: ListConnectorsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/connectors"
            // A null maxResults or nextToken is left out rather than sent empty.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("MaxResults", it.toString()) }
                input.nextToken?.let { add("NextToken", it) }
            }
        }
        return builder
    }
}
