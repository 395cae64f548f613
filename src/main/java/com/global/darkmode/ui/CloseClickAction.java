/*
 * Adapts a view model into a no-argument Kotlin callback that, when invoked, sends
 * DarkModeIntent.CloseIntent to it and returns Unit.
 */
package com.global.darkmode.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseClickAction implements Function0 {
    /**
     * Picks a switch branch in invoke; the two branches are identical, so any int value gives the
     * same behaviour.
     */
    public final int variant;
    public final DarkModeViewModel viewModel;

    public CloseClickAction(DarkModeViewModel darkModeViewModel, int variant) {
        this.variant = variant;
        this.viewModel = darkModeViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both variants send the close intent.
        switch (this.variant) {
            case 0:
                this.viewModel.sendIntent(DarkModeIntent.CloseIntent.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.sendIntent(DarkModeIntent.CloseIntent.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
