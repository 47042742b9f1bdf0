/*
 * Builds the HTTP request that deletes one access control entry from a template: a DELETE whose
 * two identifiers are placed in the URL path, with no body set.
 */
package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateGroupAccessControlEntryRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTemplateGroupAccessControlEntryOperationSerializer : HttpSerialize<aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateGroupAccessControlEntryRequest> {
    override suspend fun serialize(context: ExecutionContext, input: DeleteTemplateGroupAccessControlEntryRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Each identifier is label-encoded before joining so reserved characters are
            // percent-encoded; for example, templateArn A and identifier G give
            // /templates/A/accessControlEntries/G.
            path = listOf("templates", input.templateArn.toString().encodeLabel(), "accessControlEntries", input.groupSecurityIdentifier.toString().encodeLabel()).joinToString(separator = "/", prefix = "/")
        }
        return builder
    }
}
