package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.ListServicePrincipalNamesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListServicePrincipalNamesOperationDeserializer : HttpDeserialize<ListServicePrincipalNamesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListServicePrincipalNamesResponse {
        val response = call.response
        // A non-2xx status always throws here, since the error helper returns Nothing, so the
        // builder below only ever sees successful responses.
        if (!response.status.isSuccess()) { throwListServicePrincipalNamesError(context, call) }

        val builder = ListServicePrincipalNamesResponse.Builder()
        // An absent body leaves every field unset instead of failing the call.
        response.body.readAll()?.let { deserializeListServicePrincipalNamesOperationBody(builder, it) }
        builder.correctErrors()

        return builder.build()
    }
}
