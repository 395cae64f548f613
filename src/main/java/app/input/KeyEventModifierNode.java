/*
 * Compose modifier node that hands key events to two optional callbacks: P0 calls
 * onPreviewKeyEvent and x0 calls onKeyEvent, each wrapping the Android KeyEvent in a new
 * KeyInputEvent. The callbacks' Boolean results are returned as is, and the fields are public and
 * mutable, so callbacks can be swapped on a live node.
 */
package app.input;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.key.KeyInputModifierNode;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public final class KeyEventModifierNode extends Modifier.Node implements KeyInputModifierNode {
    public Function1 onPreviewKeyEvent;
    public Function1 onKeyEvent;

    public KeyEventModifierNode(@Nullable Function1<? super KeyInputEvent, Boolean> function1, @Nullable Function1<? super KeyInputEvent, Boolean> function12) {
        this.onPreviewKeyEvent = function1;
        this.onKeyEvent = function12;
    }

    @Override
    public final boolean P0(KeyEvent keyEvent) {
        Function1 handler = this.onPreviewKeyEvent;
        // A missing callback makes the event count as unhandled (false).
        return handler != null ? ((Boolean) handler.invoke(new KeyInputEvent(keyEvent))).booleanValue() : false;
    }

    @Override
    public final boolean x0(KeyEvent keyEvent) {
        Function1 handler = this.onKeyEvent;
        return handler != null ? ((Boolean) handler.invoke(new KeyInputEvent(keyEvent))).booleanValue() : false;
    }
}
