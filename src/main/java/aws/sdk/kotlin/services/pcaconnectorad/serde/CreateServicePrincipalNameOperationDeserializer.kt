package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateServicePrincipalNameResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateServicePrincipalNameOperationDeserializer : HttpDeserializer.NonStreaming<CreateServicePrincipalNameResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateServicePrincipalNameResponse {
        val response = call.response
        // throwCreateServicePrincipalNameError returns Nothing, so any non-success status leaves
        // here by exception and never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwCreateServicePrincipalNameError(context, call, payload)
        }

        // A successful reply body is not read; the response is built empty and only correctErrors
        // fills in its defaults.
        val builder = CreateServicePrincipalNameResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
