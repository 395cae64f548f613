package com.global.ui_components.compose;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The two kinds return different types: Boolean.TRUE after a dismiss, and Unit after setting the
 * state.
 */
public final class SnackbarDismissAction2 implements Function0 {
    // 0 dismisses the snackbar (target is SnackbarData), otherwise sets the state (target is MutableState) to true
    public final int kind;
    public final Object target;

    public SnackbarDismissAction2(Object object, int type) {
        this.kind = type;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ((SnackbarData)this.target).dismiss();
                return Boolean.TRUE;
            }
        }
        ((MutableState)this.target).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
