package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListConnectorsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListConnectorsOperationDeserializer : HttpDeserializer.NonStreaming<ListConnectorsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListConnectorsResponse {
        val response = call.response
        // The error path runs before any body parsing, so a failed call never reaches the builder.
        if (!response.status.isSuccess()) {
            throwListConnectorsError(context, call, payload)
        }

        val builder = ListConnectorsResponse.Builder()

        // With no payload, the response holds only builder defaults adjusted by correctErrors().
        if (payload != null) {
            deserializeListConnectorsOperationBody(builder, payload)
        }

        return builder.apply { correctErrors() }.build()
    }
}
