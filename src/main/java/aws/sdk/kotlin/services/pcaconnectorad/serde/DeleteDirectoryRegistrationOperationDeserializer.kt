package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.DeleteDirectoryRegistrationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteDirectoryRegistrationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteDirectoryRegistrationResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): DeleteDirectoryRegistrationResponse {
        val response = call.response
        // throwDeleteDirectoryRegistrationError returns Nothing, so only 2xx responses reach the
        // builder below.
        if (!response.status.isSuccess()) {
            throwDeleteDirectoryRegistrationError(context, call, payload)
        }
        // A successful response has no fields to read, so the payload is not parsed at all.
        val builder = DeleteDirectoryRegistrationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
