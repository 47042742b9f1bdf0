package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServicePrincipalNamesOperationDeserializer : HttpDeserializer.NonStreaming<ListServicePrincipalNamesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListServicePrincipalNamesResponse {
        val response = call.response
        // A non-success status never returns from this call, because the error helper returns
        // Nothing. The body is parsed only on success.
        if (!response.status.isSuccess()) throwListServicePrincipalNamesError(context, call, payload)
        val builder = ListServicePrincipalNamesResponse.Builder()
        // A null payload leaves the fields unset, but correctErrors and build still run.
        if (payload != null) deserializeListServicePrincipalNamesOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
