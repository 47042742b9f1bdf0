package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateGroupAccessControlEntryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetTemplateGroupAccessControlEntryOperationDeserializer() : HttpDeserializer.NonStreaming<GetTemplateGroupAccessControlEntryResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTemplateGroupAccessControlEntryResponse {

        // A non-success status never returns a value. The error path always throws.
        if (!call.response.status.isSuccess()) {
            throwGetTemplateGroupAccessControlEntryError(context, call, payload)
        }

        val builder = GetTemplateGroupAccessControlEntryResponse.Builder()
        // A null payload gives a response with no access control entry set.
        if (payload != null) {
            deserializeGetTemplateGroupAccessControlEntryOperationBody(builder, payload)
        }
        builder.correctErrors()

        val output = builder.build()
        return output
    }
}
