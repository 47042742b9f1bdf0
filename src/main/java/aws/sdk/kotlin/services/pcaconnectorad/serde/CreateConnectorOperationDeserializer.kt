package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateConnectorResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateConnectorOperationDeserializer : HttpDeserializer.NonStreaming<CreateConnectorResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateConnectorResponse {
        // The throw helper returns Nothing, so a non-success status never reaches body parsing.
        if (!call.response.status.isSuccess()) {
            throwCreateConnectorError(context, call, payload)
        }
        val builder = CreateConnectorResponse.Builder()
        // A null payload skips parsing, and the response is built from the builder as
        // correctErrors leaves it.
        if (payload != null) deserializeCreateConnectorOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
