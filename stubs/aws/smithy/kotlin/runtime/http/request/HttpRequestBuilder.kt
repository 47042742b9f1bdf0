// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.http.request
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class HttpRequestBuilder {
    var method: HttpMethod = HttpMethod.GET
    val url: UrlBuilder = UrlBuilder()
    val headers: Headers = Headers()
    var body: HttpBody = HttpBody.Empty
}

fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

class UrlBuilder {
    val path: PathBuilder = PathBuilder()
    val parameters: QueryParameters = QueryParameters()

    /** The encoded path and, when there are parameters, "?" and the encoded query. */
    val encodedPathAndQuery: String
        get() = if (parameters.encoded.isEmpty()) {
            path.encoded
        } else {
            path.encoded + "?" + parameters.encoded.joinToString("&") { "${it.first}=${it.second}" }
        }
}

class PathBuilder {
    var encoded: String = ""

    /** Appends already encoded segments to the path, each after a "/". */
    fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = encoded.trimEnd('/') + mutableListOf<String>().apply(block).joinToString("") { "/$it" }
    }
}

class QueryParameters {
    val encoded: MutableList<Pair<String, String>> = mutableListOf()

    /** Parameters added in the block are given decoded and stored encoded with the given encoding. */
    fun decodedParameters(encoding: PercentEncoding, block: Decoded.() -> Unit) {
        Decoded(encoding).block()
    }

    inner class Decoded(private val encoding: PercentEncoding) {
        fun add(key: String, value: String) {
            encoded.add(encoding.encode(key) to encoding.encode(value))
        }
    }
}
