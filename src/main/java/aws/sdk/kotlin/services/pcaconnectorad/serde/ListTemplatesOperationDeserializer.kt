package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTemplatesOperationDeserializer : HttpDeserializer.NonStreaming<ListTemplatesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTemplatesResponse {
        val response = call.response
        // A non-success status always throws here, so a response with an error status never
        // reaches the builder.
        if (!response.status.isSuccess()) {
            throwListTemplatesError(context, call, payload)
        }

        val builder = ListTemplatesResponse.Builder()
        // A null payload leaves every field unset on the builder.
        if (payload != null) {
            deserializeListTemplatesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
