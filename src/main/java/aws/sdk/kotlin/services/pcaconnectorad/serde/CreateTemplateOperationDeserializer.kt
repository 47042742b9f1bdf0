package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.CreateTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateTemplateOperationDeserializer : HttpDeserializer.NonStreaming<CreateTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateTemplateResponse {
        // The throw helper returns Nothing, so a non-success status never reaches body parsing.
        if (!call.response.status.isSuccess()) {
            throwCreateTemplateError(context, call, payload)
        }
        val builder = CreateTemplateResponse.Builder()
        // A null payload skips parsing, and the response is built from the builder as
        // correctErrors leaves it.
        if (payload != null) deserializeCreateTemplateOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
