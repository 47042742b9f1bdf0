/*
 * Builds the HTTP request for creating a directory registration: a POST to the fixed path
 * /directoryRegistrations. The request body holds the raw bytes from the operation's body
 * serializer.
 */
package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateDirectoryRegistrationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateDirectoryRegistrationOperationSerializer : HttpSerialize<CreateDirectoryRegistrationRequest> {
    override suspend fun serialize(
        context: ExecutionContext,
        input: CreateDirectoryRegistrationRequest
    ): HttpRequestBuilder {
        // A new builder is made on each call, so no URL or header state carries over between
        // requests.
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/directoryRegistrations"
        }

        builder.body = ByteArrayContent(serializeCreateDirectoryRegistrationOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already set, so application/json is only a
            // default.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
