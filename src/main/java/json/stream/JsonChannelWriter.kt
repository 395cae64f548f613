/*
 * Writes each emitted value to a byte channel as JSON text in the given charset, putting the comma
 * delimiter before every value except the first and flushing after each one.
 */
package json.stream

import encoding.encode
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer
import java.nio.charset.Charset

class JsonChannelWriter(
    val channel: ByteWriteChannel,
    val delimiters: JsonDelimiters,
    val extension: JsonExtension,
    val serializer: KSerializer<Any?>,
    val charset: Charset,
) : FlowCollector<Any?> {
    var i: Int = 0
    override suspend fun emit(value: Any?) {
        // Post-increment means the first value sees index 0 and gets no leading comma, while every
        // later value is preceded by one.
        val index = i++
        if (index < 0) throw ArithmeticException("Index overflow has happened")
        if (index > 0) channel.writeFully(delimiters.comma)
        channel.writeFully(
            extension.json.encodeToString(serializer, value).encode(charset)
        )
        // Flushing per value lets the reader receive each element as soon as it is written.
        channel.flush()
    }
}
