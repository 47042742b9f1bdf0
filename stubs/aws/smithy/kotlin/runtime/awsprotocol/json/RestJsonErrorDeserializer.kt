// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.awsprotocol.json
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/** Reads the error code and message of a restJson1 error reply. */
object RestJsonErrorDeserializer {
    private val CODE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val MESSAGE_CAPITAL = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE)
        field(TYPE)
        field(MESSAGE)
        field(MESSAGE_CAPITAL)
    }

    /**
     * The code comes from the X-Amzn-Errortype header, else from the body's code or __type; it is cut at
     * the first ':' and keeps what follows the last '#'. A body that is not a JSON object throws.
     */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var code = headers["X-Amzn-Errortype"]
        var message: String? = null
        if (payload != null) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        CODE.index, TYPE.index -> deserializeString().let { if (code == null) code = it }
                        MESSAGE.index, MESSAGE_CAPITAL.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(code?.substringBefore(':')?.substringAfterLast('#'), message)
    }
}
