/*
 * Builds the DELETE request that removes one access control entry from a template. The path is
 * "templates/{templateArn}/accessControlEntries/{groupSecurityIdentifier}", and there is no body
 * or query. Both path values are required. The first null one, in path order, throws
 * IllegalArgumentException before a request is returned.
 */
package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateGroupAccessControlEntryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteTemplateGroupAccessControlEntryOperationSerializer: HttpSerializer.NonStreaming<DeleteTemplateGroupAccessControlEntryRequest> {
    override fun serialize(
        context: ExecutionContext,
        input: DeleteTemplateGroupAccessControlEntryRequest
    ): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url { 
            path.encodedSegments {
                add(PercentEncoding.Path.encode("templates"))
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.templateArn) {
                    "templateArn is bound to the URI and must not be null"
}))
                add(PercentEncoding.Path.encode("accessControlEntries"))
                // groupSecurityIdentifier gets the same SmithyLabel encoding as the ARN, so a
                // reserved character in it is percent-encoded rather than read as a path
                // separator.
                add(PercentEncoding.SmithyLabel.encode(requireNotNull(input.groupSecurityIdentifier) {
                    "groupSecurityIdentifier is bound to the URI and must not be null"
}))
            }
        }
        // Only the method and path are set here; no body or headers are added.
        return builder
    }
}
