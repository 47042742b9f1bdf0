package aws.sdk.kotlin.services.pcaconnectorad.serde

import aws.sdk.kotlin.services.pcaconnectorad.model.ListDirectoryRegistrationsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListDirectoryRegistrationsOperationDeserializer : HttpDeserializer.NonStreaming<ListDirectoryRegistrationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListDirectoryRegistrationsResponse {
        val response = call.response
        // A non-success status always throws here, so a response with an error status never
        // reaches the builder.
        if (!response.status.isSuccess()) {
            throwListDirectoryRegistrationsError(context, call, payload)
        }

        val builder = ListDirectoryRegistrationsResponse.Builder()
        // A null payload leaves every field unset on the builder.
        if (payload != null) {
            deserializeListDirectoryRegistrationsOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
