package app.editor

import androidx.compose.ui.text.input.EditCommand

import kotlin.ranges.coerceIn

/**
 * Command that commits text to the text buffer.
 */
class CommitTextCommand(
    @JvmField val text: androidx.compose.ui.text.b,
    @JvmField val newCursorPosition: Int,
) : EditCommand {
    constructor(text: String, newCursorPosition: Int) : this(androidx.compose.ui.text.b(text), newCursorPosition)

    /**
     * An active composition is replaced; otherwise the selection is.
     */
    override fun a(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            buffer.replace(buffer.compositionStart, buffer.compositionEnd, text.a)
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.a)
        }

        val safeCursorPosition = buffer.cursor()
        // For example, with cursor() 3 after replacing with "abc", newCursorPosition 1 gives 3, 2
        // gives 4, 0 gives 0, and -1 gives -1.
        val newCursor = if (newCursorPosition > 0) {
            // When newCursorPosition is greater than 0, the newCursorPosition is a delta from
            // the last codepoint of commit text.
            safeCursorPosition + newCursorPosition - 1
        } else {
            // Otherwise the cursor is the delta from the start of the committed text.
            safeCursorPosition + newCursorPosition - text.a.length
        }

        // Keeps the cursor inside the buffer; the -1 above becomes 0.
        val clampedCursor = newCursor.coerceIn(0, buffer.text.length())
        buffer.setSelection(clampedCursor, clampedCursor)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommitTextCommand) return false

        // Equality uses only the text's string and the position, matching hashCode.
        if (text.a != other.text.a) return false
        if (newCursorPosition != other.newCursorPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = text.a.hashCode()
        result = 31 * result + newCursorPosition
        return result
    }

    override fun toString(): String = "CommitTextCommand(text='${text.a}', " + "newCursorPosition=$newCursorPosition)"
}
