package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteServicePrincipalNameResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps the DeleteServicePrincipalName reply to an empty response on success.
 */
internal class DeleteServicePrincipalNameOperationDeserializer: HttpDeserializer.NonStreaming<DeleteServicePrincipalNameResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteServicePrincipalNameResponse {
        // The throw function returns Nothing, so on a non-success status no response object is
        // built.
        if (!call.response.status.isSuccess()) {
            throwDeleteServicePrincipalNameError(context, call, payload)
        }

        // The response has no fields, so a successful body is ignored.
        val builder = DeleteServicePrincipalNameResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
