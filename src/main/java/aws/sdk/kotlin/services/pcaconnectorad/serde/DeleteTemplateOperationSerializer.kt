/*
 * Builds the HTTP DELETE request for one template. The path is the literal "templates" followed by
 * the template ARN as a single segment, with no query string or body.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteTemplateRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE

        builder.url {
            // A null templateArn fails here with IllegalArgumentException before any path is set;
            // the check also smart-casts the value for the encode call below.
            require(input.templateArn != null) { "templateArn is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("templates"))
                // The ARN is encoded with label rules rather than the path rules used for the
                // literal segment above.
                add(PercentEncoding.SmithyLabel.encode(input.templateArn))
            }
        }
        return builder
    }
}
