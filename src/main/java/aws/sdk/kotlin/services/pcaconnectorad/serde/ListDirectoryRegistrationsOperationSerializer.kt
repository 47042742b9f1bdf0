/*
 * Builds the GET request that lists directory registrations: a fixed path of
 * /directoryRegistrations, no body, and the optional paging values added as query parameters only
 * when they are set.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListDirectoryRegistrationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListDirectoryRegistrationsOperationSerializer : HttpSerializer.NonStreaming<ListDirectoryRegistrationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListDirectoryRegistrationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            path.encoded = "/directoryRegistrations"
            // A null maxResults or nextToken adds no parameter, so a request with neither has no
            // query string; values are added decoded and encoded with SmithyLabel rules on output.
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("MaxResults", it.toString()) }
                input.nextToken?.let { add("NextToken", it) }
            }
        }
        return builder
    }
}
