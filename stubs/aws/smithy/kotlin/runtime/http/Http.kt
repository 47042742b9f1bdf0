// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.http
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

enum class HttpMethod { GET, POST, DELETE }

sealed class HttpBody(val bytes: ByteArray) {
    object Empty : HttpBody(ByteArray(0))

    class Bytes(bytes: ByteArray) : HttpBody(bytes)

    companion object {
        fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else Bytes(bytes)
    }
}

/** Header names are matched without regard to case. */
class Headers {
    private val values = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)

    val entries: Map<String, List<String>> get() = values

    operator fun get(name: String): String? = values[name]?.firstOrNull()

    fun append(name: String, value: String) {
        values.getOrPut(name) { mutableListOf() }.add(value)
    }

    fun setMissing(name: String, value: String) {
        if (name !in values) append(name, value)
    }
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
