package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateGroupAccessControlEntryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Maps the DeleteTemplateGroupAccessControlEntry reply to an empty response when the status is a
 * success.
 */
internal class DeleteTemplateGroupAccessControlEntryOperationDeserializer: HttpDeserializer.NonStreaming<DeleteTemplateGroupAccessControlEntryResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?
    ): DeleteTemplateGroupAccessControlEntryResponse {
        // Any non-success status throws through the error function, which never returns.
        if (!call.response.status.isSuccess()) {
            throwDeleteTemplateGroupAccessControlEntryError(context, call, payload)
        }

        // No fields are read from the payload, so a successful body is ignored.
        val builder = DeleteTemplateGroupAccessControlEntryResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
