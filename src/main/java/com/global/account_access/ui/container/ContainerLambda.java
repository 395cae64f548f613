/*
 * Captures every argument of one Container call, plus its changed and default flags, so that
 * invoke can run Container again with the same values and the Composer it is given.
 */
package com.global.account_access.ui.container;

import androidx.compose.material.R3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContainerLambda implements Function2 {
    public final String title;
    public final boolean enabled;
    public final R3_2 state;
    public final Float progress;
    public final Function0 action;
    public final Function2 content;
    public final int changed;
    /**
     * This default mask is passed through unchanged, so any parameter the first call left to its
     * default is defaulted again.
     */
    public final int defaults;

    public ContainerLambda(String title, boolean enabled, R3_2 state, Float progress, Function0 action, Function2 content, int changed, int defaults) {
        this.title = title;
        this.enabled = enabled;
        this.state = state;
        this.progress = progress;
        this.action = action;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the saved flags before they are updated, so a saved 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContainerKt.Container(this.title, this.enabled, this.state, this.progress, this.action, this.content, composer, flags, this.defaults);
        return Unit.INSTANCE;
    }
}
