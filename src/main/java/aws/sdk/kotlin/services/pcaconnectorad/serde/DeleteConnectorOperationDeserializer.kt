package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteConnectorOperationDeserializer : HttpDeserializer.NonStreaming<DeleteConnectorResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteConnectorResponse {
        val response = call.response
        // throwDeleteConnectorError returns Nothing, so a non-2xx response never reaches the
        // builder.
        if (!response.status.isSuccess()) {
            throwDeleteConnectorError(context, call, payload)
        }
        // A successful delete has no fields to read, so the payload is not parsed.
        val builder = DeleteConnectorResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
