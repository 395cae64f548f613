/*
 * Turns a byte channel into a lazy flow of decoded values. The channel is read as characters and
 * tokenised by one of two lexers, chosen by a configuration flag. An iterator matched to the
 * stream's layout then splits the tokens into elements. The layout is decided from the first token
 * alone, before any element is read. Each element is decoded with a serializer looked up from the
 * format's module for the resolved type.
 */
package json.stream

import typeinfo.TypeInfo
import channelio.ChannelInputStream
import jsonformat.JsonFormat
import jsonformat.StreamFormat
import jsonreader.ArrayIterator
import jsonreader.AlternateLexer
import jsonreader.CharReader
import jsonreader.IteratorSource
import jsonreader.Lexer
import jsonreader.WhitespaceIterator
import reflection.TypeResolver
import com.google.common.util.concurrent.p_2
import io.ktor.utils.io.ByteReadChannel
import flows.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.KSerializer

class JsonStreamDecoder constructor(
    val channel: ByteReadChannel,
    val type: TypeInfo,
    val json: JsonFormat,
) {
    fun decode(): Flow<Any?> {
        val inputStream = ChannelInputStream(channel, 0)
        val resolvedType = TypeResolver.resolve(type)
        val serializer = p_2.Q(json.module, resolvedType) as KSerializer<Any?>
        val reader: CharReader = CharReader(inputStream)
        val lexer = if (!json.configuration.alternateLexer) {
            Lexer(reader, CharArray(16384))
        } else {
            AlternateLexer(reader, CharArray(16384))
        }
        // Token 8 opens an array: the stream is a single wrapped JSON array.
        val format = if (lexer.peekNextToken() == 8.toByte()) {
            // Consuming the opening bracket leaves the lexer at the first element, which is where
            // ArrayIterator starts.
            lexer.consumeNextToken(8.toByte())
            StreamFormat.ARRAY_WRAPPED
        } else {
            StreamFormat.WHITESPACE_SEPARATED
        }
        val iterator = when (format) {
            StreamFormat.ARRAY_WRAPPED -> ArrayIterator(json, lexer, serializer)
            StreamFormat.WHITESPACE_SEPARATED -> WhitespaceIterator(json, lexer, serializer)
            // Unreachable here, because format is only ever set to one of the two layouts above.
            StreamFormat.AUTO_DETECT -> error("AbstractJsonLexer.determineFormat must be called beforehand.")
        }
        return IteratorSource(iterator).asFlow()
    }
}
