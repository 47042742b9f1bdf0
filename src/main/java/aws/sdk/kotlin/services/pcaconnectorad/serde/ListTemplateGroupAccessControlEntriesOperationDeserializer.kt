package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListTemplateGroupAccessControlEntriesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListTemplateGroupAccessControlEntriesOperationDeserializer : HttpDeserializer.NonStreaming<ListTemplateGroupAccessControlEntriesResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListTemplateGroupAccessControlEntriesResponse {
        val response = call.response
        // A non-success status always throws here, so nothing below runs for an error response.
        if (!response.status.isSuccess()) throwListTemplateGroupAccessControlEntriesError(context, call, payload)
        val builder = ListTemplateGroupAccessControlEntriesResponse.Builder()
        // A null payload leaves the builder empty, and correctErrors still runs before build.
        if (payload != null) {
            deserializeListTemplateGroupAccessControlEntriesOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
