package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateGroupAccessControlEntryResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTemplateGroupAccessControlEntryOperationDeserializer : HttpDeserialize<CreateTemplateGroupAccessControlEntryResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateTemplateGroupAccessControlEntryResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            // This call returns Nothing, so error statuses never reach the success path below.
            throwCreateTemplateGroupAccessControlEntryError(context, call)
        }

        // The success body is not parsed; correctErrors only fills in defaults on the empty
        // response.
        return CreateTemplateGroupAccessControlEntryResponse{
            this.correctErrors()
        }
    }
}
