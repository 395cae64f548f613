/*
 * Flips a Boolean held in Compose mutable state, then hands the new value to a callback, in that
 * order.
 */
package com.global.topic_selector.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleAction implements Function0 {
    public final MutableState state;
    public final Function1 onToggle;

    public ToggleAction(MutableState mutableState, Function1 onToggle) {
        this.state = mutableState;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.state;
        // The state must hold a non-null Boolean, or the cast or unboxing throws before the
        // callback runs.
        mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
        // The state is read again after the write, so starting from false the callback receives
        // true.
        this.onToggle.invoke(mutableState.getValue());
        return Unit.INSTANCE;
    }
}
