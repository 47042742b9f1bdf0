/*
 * Builds the HTTP GET request that lists the service principal names of one directory
 * registration. The registration ARN goes into the path as an encoded label, and the optional
 * paging fields become query parameters.
 */
package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServicePrincipalNamesOperationSerializer : HttpSerialize<ListServicePrincipalNamesRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListServicePrincipalNamesRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // encodeLabel escapes the ARN so that it stays within one path segment, giving
            // /directoryRegistrations/{encoded ARN}/servicePrincipalNames.
            val segments = listOf("directoryRegistrations", input.directoryRegistrationArn.toString().encodeLabel(), "servicePrincipalNames")
            path = segments.joinToString("/", prefix = "/")
            parameters {
                // Null paging fields are left out. maxResults is sent as decimal text, so 10
                // becomes MaxResults=10.
                input.maxResults?.let { p -> append("MaxResults", "$p") }
                input.nextToken?.let { p -> append("NextToken", p) }
            }
        }

        return builder
    }
}
