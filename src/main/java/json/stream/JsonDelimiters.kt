/*
 * Encodes the bracket and comma delimiters once in the given charset, so writers reuse the same
 * bytes.
 */
package json.stream

import encoding.encode
import java.nio.charset.Charset

class JsonDelimiters(charset: Charset) {
    val openBracket: ByteArray = "[".encode(charset)
    val closeBracket: ByteArray = "]".encode(charset)
    val comma: ByteArray = ",".encode(charset)
}
