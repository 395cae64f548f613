/*
 * Implements backspace on an EditingBuffer. An active composition is removed whole; otherwise a
 * selection is removed; otherwise the single user-perceived character before the cursor is
 * removed, located with a character BreakIterator.
 */
package app.editor

import androidx.compose.ui.text.input.EditCommand

import java.text.BreakIterator

/**
 * Command that deletes one character before the cursor.
 */
class BackspaceCommand : EditCommand {
    override fun a(buffer: EditingBuffer) {
        if (buffer.hasComposition()) {
            buffer.delete(buffer.compositionStart, buffer.compositionEnd)
        } else {
            // When cursor() reports -1, the selected range is deleted. The selection is first
            // collapsed to its start, so the cursor lands where the text was.
            if (buffer.cursor() == -1) {
                val selectionStart = buffer.selectionStart
                val selectionEnd = buffer.selectionEnd
                buffer.setSelection(selectionStart, selectionStart)
                buffer.delete(selectionStart, selectionEnd)
            } else {
                // At cursor 0, preceding() would return BreakIterator.DONE, which is -1. Returning
                // early keeps delete(-1, 0) from running.
                if (buffer.cursor() == 0) return
                val text = buffer.text.toString()
                val cursor = buffer.cursor()
                val iterator = BreakIterator.getCharacterInstance()
                iterator.setText(text)

                // preceding() gives the last grapheme boundary before the cursor. For e followed
                // by a combining accent, with the cursor at 2, this gives 0, so both chars are
                // deleted.
                val previous = iterator.preceding(cursor)
                buffer.delete(previous, buffer.cursor())
            }
        }
    }

    override fun equals(other: Any?): Boolean = other is BackspaceCommand

    override fun hashCode(): Int = BackspaceCommand::class.hashCode()

    override fun toString(): String = "BackspaceCommand()"
}
