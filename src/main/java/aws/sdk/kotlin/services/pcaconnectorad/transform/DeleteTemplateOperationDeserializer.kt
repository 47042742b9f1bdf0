/*
 * Reads the DeleteTemplate HTTP response: a non-success status is handed to the operation's error
 * handler, and otherwise an empty response object is built, since nothing is read from a
 * successful body.
 */
package aws.sdk.kotlin.services.pcaconnectorad.transform

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteTemplateOperationDeserializer : HttpDeserialize<DeleteTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteTemplateResponse {
        if (!call.response.status.isSuccess()) {
            throwDeleteTemplateError(context, call)
        }

        val builder = DeleteTemplateResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
