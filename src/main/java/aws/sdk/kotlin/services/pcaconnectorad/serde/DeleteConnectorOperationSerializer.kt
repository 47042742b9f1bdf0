/*
 * Builds a DELETE request with no body whose path is "connectors" followed by the connector ARN.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteConnectorRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class DeleteConnectorOperationSerializer : HttpSerializer.NonStreaming<DeleteConnectorRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteConnectorRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        // The ARN is part of the path, so a null value fails here with IllegalArgumentException
        // before any path segment is added.
        require(input.connectorArn != null) { "connectorArn is bound to the URI and must not be null" }
        builder.url.path.encodedSegments {
            add(PercentEncoding.Path.encode("connectors"))
            // The ARN is added as a single segment using label encoding rather than the plain path
            // encoding used for "connectors".
            add(PercentEncoding.SmithyLabel.encode(input.connectorArn!!))
        }
        return builder
    }
}
