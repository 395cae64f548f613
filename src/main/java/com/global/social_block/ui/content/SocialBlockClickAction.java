/*
 * Turns a click into an event for the `onEvent` callback, choosing the payload from `kind`: kind 0
 * wraps `value` in a `SocialBlockIntents.OnClick` intent, and any other kind passes the raw string
 * itself. Each call returns `Unit`, so the object fits anywhere a Kotlin `() -> Unit` is expected.
 */
package com.global.social_block.ui.content;

import com.global.social_block.ui.view_model.SocialBlockIntents;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SocialBlockClickAction implements Function0 {
    public final int kind;
    public final Function1 onEvent;
    public final String value;

    public SocialBlockClickAction(int kind, String value, Function1 onEvent) {
        this.kind = kind;
        this.onEvent = onEvent;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The callback gets a different type per branch, so it has to accept both an `OnClick`
        // intent and a plain `String`. For example, kind 0 with value "x" sends `OnClick("x")`,
        // while kind 1 sends "x" itself.
        switch (this.kind) {
            case 0:
                SocialBlockIntents.OnClick onClick = new SocialBlockIntents.OnClick(this.value);
                this.onEvent.invoke(onClick);
                return Unit.INSTANCE;
            default:
                this.onEvent.invoke(this.value);
                return Unit.INSTANCE;
        }
    }
}
