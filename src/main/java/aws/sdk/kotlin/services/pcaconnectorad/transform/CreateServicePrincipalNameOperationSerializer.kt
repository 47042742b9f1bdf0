package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateServicePrincipalNameRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServicePrincipalNameOperationSerializer : HttpSerialize<CreateServicePrincipalNameRequest> {
override suspend fun serialize(context: ExecutionContext, input: CreateServicePrincipalNameRequest): HttpRequestBuilder  {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Each ARN is label-encoded so it stays one path segment, giving
            // /directoryRegistrations/{arn}/servicePrincipalNames/{arn}.
            path = listOf(
                "directoryRegistrations",
                input.directoryRegistrationArn.toString().encodeLabel(),
                "servicePrincipalNames",
                input.connectorArn.toString().encodeLabel()
            ).joinToString(prefix = "/", separator="/")
        }
        builder.body = ByteArrayContent(serializeCreateServicePrincipalNameOperationBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps a Content-Type the caller has already set.
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
