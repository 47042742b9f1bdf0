/*
 * Builds the request that deletes a directory registration. The request is a DELETE with no body,
 * and its path is the literal segment "directoryRegistrations" followed by the request's
 * directoryRegistrationArn. The ARN is the only input field read. If it is null, serialization
 * stops before any request is returned.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteDirectoryRegistrationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteDirectoryRegistrationOperationSerializer: HttpSerializer.NonStreaming<DeleteDirectoryRegistrationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteDirectoryRegistrationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url { 
            path.encodedSegments {
                add(PercentEncoding.Path.encode("directoryRegistrations"))
                // SmithyLabel encoding escapes reserved characters in the ARN, so the ARN stays
                // one path segment. If the ARN is null, requireNotNull throws
                // IllegalArgumentException with the message below.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.directoryRegistrationArn) {
                    "directoryRegistrationArn is bound to the URI and must not be null"
}))
            }
        }
        return builder
    }
}
