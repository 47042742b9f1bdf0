package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteTemplateResponse {
        val response = call.response
        // isSuccess false always leads to a throw, because throwDeleteTemplateError returns
        // Nothing. Only successful calls reach the builder.
        if (!response.status.isSuccess()) throwDeleteTemplateError(context, call, payload)

        // The success body is never read. The response holds no fields taken from it.
        val builder = DeleteTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
