/*
 * Builds the DELETE request that removes a service principal name. The request has no body, and
 * its path is
 * "directoryRegistrations/{directoryRegistrationArn}/servicePrincipalNames/{connectorArn}". Both
 * ARNs must be non-null. They are checked in path order, and the first null one throws
 * IllegalArgumentException.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteServicePrincipalNameRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteServicePrincipalNameOperationSerializer: HttpSerializer.NonStreaming<DeleteServicePrincipalNameRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteServicePrincipalNameRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url { 
            path.encodedSegments {
                add(PercentEncoding.Path.encode("directoryRegistrations"))
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.directoryRegistrationArn) {
                    "directoryRegistrationArn is bound to the URI and must not be null"
}))
                // The order of the add calls fixes the URL shape. Literal segments use Path
                // encoding and the ARNs use SmithyLabel encoding, so each ARN stays within a
                // single segment even if it holds reserved characters.
                add(PercentEncoding.Path.encode("servicePrincipalNames"))
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.connectorArn) {
                    "connectorArn is bound to the URI and must not be null"
}))
            }
        }
        return builder
    }
}
