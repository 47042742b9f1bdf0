package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.GetTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

public class GetTemplateOperationDeserializer() : HttpDeserializer.NonStreaming<GetTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetTemplateResponse {

        // A non-success status never returns a value. The error path always throws.
        if (!call.response.status.isSuccess()) {
            throwGetTemplateError(context, call, payload)
        }

        val builder = GetTemplateResponse.Builder()
        // A null payload gives a response with no template set.
        if (payload != null) {
            deserializeGetTemplateOperationBody(builder, payload)
        }
        // Fills missing required members before build so build does not fail on a sparse body.
        builder.correctErrors()

        val output = builder.build()
        return output
    }
}
