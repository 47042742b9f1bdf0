/*
 * Builds the HTTP GET request for a single access control entry, with the path
 * /templates/{templateArn}/accessControlEntries/{groupSecurityIdentifier}. Both labels are checked
 * for null before any path segment is added. Nothing is written to the body, headers or query.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateGroupAccessControlEntryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class GetTemplateGroupAccessControlEntryOperationSerializer() : HttpSerializer.NonStreaming<GetTemplateGroupAccessControlEntryRequest> {
    override fun serialize(context: ExecutionContext, input: GetTemplateGroupAccessControlEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET

        builder.url {
            // Each requireNotNull throws IllegalArgumentException with its message when the field
            // is null, before the path is touched. It also smart-casts the field to non-null for
            // the encode calls below.
            requireNotNull(input.templateArn) { "templateArn is bound to the URI and must not be null" }
            requireNotNull(input.groupSecurityIdentifier) { "groupSecurityIdentifier is bound to the URI and must not be null" }
            // Segments are added in path order. Fixed literals use Path encoding and the
            // caller-supplied labels use SmithyLabel encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.SmithyLabel.encode(input.templateArn))
                add(PercentEncoding.Path.encode("accessControlEntries"))
                add(PercentEncoding.SmithyLabel.encode(input.groupSecurityIdentifier))
            }
        }
        return builder
    }
}
