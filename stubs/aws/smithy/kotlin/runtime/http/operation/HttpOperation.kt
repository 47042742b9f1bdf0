// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.http.operation
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext

interface HttpSerializer {
    /** Builds the whole request from the input. */
    interface NonStreaming<T> {
        fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
    }
}

interface HttpDeserializer {
    /** Builds the output from the call and its whole body, already read. */
    interface NonStreaming<T> {
        fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): T
    }
}
