/*
 * Provides the JSON serialization extension: the format is wrapped in a JsonExtension when it is a
 * JsonFormat, and any other serial format yields null.
 */
package json.stream

import io.ktor.serialization.kotlinx.KotlinxSerializationExtension
import io.ktor.serialization.kotlinx.KotlinxSerializationExtensionProvider
import kotlinx.serialization.SerialFormat
import jsonformat.JsonFormat

public class KotlinxJsonExtensionProvider : KotlinxSerializationExtensionProvider {
    override fun a(format: SerialFormat): KotlinxSerializationExtension? {
        return when (format) {
            is JsonFormat -> JsonExtension(format)
            else -> null
        }
    }
}
