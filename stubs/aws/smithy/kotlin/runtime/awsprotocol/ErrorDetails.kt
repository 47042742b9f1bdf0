// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.awsprotocol
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/** The error code and message read from an error reply. */
class ErrorDetails(val code: String?, val message: String?)

/** The same response with the already read payload as its body. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse =
    HttpResponse(status, headers, if (payload == null) HttpBody.Empty else HttpBody.fromBytes(payload))

/** Records the error code, the message and the response on the exception's error metadata. */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { exception.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage] = it }
}
