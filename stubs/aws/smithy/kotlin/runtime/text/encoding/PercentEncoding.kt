// A replacement written for this project for the part of the runtime package aws.smithy.kotlin.runtime.text.encoding
// that the generated code calls; it is not the real package.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes the UTF-8 bytes of a string, keeping the unreserved characters and those the encoding allows. */
sealed class PercentEncoding(private val kept: String) {
    /** Keeps the characters RFC 3986 allows in a path. */
    object Path : PercentEncoding("/:@!\$&'()*+,;=")

    /** Keeps only the unreserved characters, so a label with ':' or '/' stays one path segment. */
    object SmithyLabel : PercentEncoding("")

    fun encode(value: String): String = buildString {
        for (byte in value.toByteArray(Charsets.UTF_8)) {
            val c = (byte.toInt() and 0xff).toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~" || c in kept) {
                append(c)
            } else {
                append("%%%02X".format(byte.toInt() and 0xff))
            }
        }
    }
}
