/*
 * Hides a dialog and then reports it: invoke writes false into the shared MutableState before
 * calling onDismiss, then returns Unit.
 */
package com.global.design_system.dialog;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogDismissAction implements Function0 {
    // distinguishes the call sites; both variants behave the same
    public final int variant;
    public final MutableState visibleState;
    public final Function0 onDismiss;

    public DialogDismissAction(MutableState visibleState, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.visibleState = visibleState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Writing false first means onDismiss already finds the state false; if onDismiss
                // throws, the state stays false.
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.visibleState.setValue(Boolean.FALSE);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
