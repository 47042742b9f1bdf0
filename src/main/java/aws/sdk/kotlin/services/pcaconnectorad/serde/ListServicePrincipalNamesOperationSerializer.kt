/*
 * Builds the GET request that lists a directory registration's service principal names, placing
 * the registration ARN inside the path and the optional paging values in the query string.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class ListServicePrincipalNamesOperationSerializer : HttpSerializer.NonStreaming<ListServicePrincipalNamesRequest> {
    override fun serialize(context: ExecutionContext, input: ListServicePrincipalNamesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The ARN is part of the path, so a null value fails here with
            // IllegalArgumentException before any segment is written.
            requireNotNull(input.directoryRegistrationArn) { "directoryRegistrationArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("directoryRegistrations"))
                // Segments are added in order to give
                // directoryRegistrations/{arn}/servicePrincipalNames; the fixed names use path
                // encoding and the ARN uses SmithyLabel encoding.
                add(PercentEncoding.SmithyLabel.encode(input.directoryRegistrationArn))
                add(PercentEncoding.Path.encode("servicePrincipalNames"))
            }
            parameters.decodedParameters(PercentEncoding.SmithyLabel) {
                input.maxResults?.let { add("MaxResults", it.toString()) }
                input.nextToken?.let { add("NextToken", it) }
            }
        }
        return builder
    }
}
