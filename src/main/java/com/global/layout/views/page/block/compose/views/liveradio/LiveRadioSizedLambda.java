/*
 * Holds two State objects, a float size, a Modifier and change flags, and draws
 * PrimaryBrandSectionWeighted from them when Compose calls invoke with a Composer. With no kind
 * field, every call reaches that one function.
 */
package com.global.layout.views.page.block.compose.views.liveradio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveRadioSizedLambda implements Function2 {
    public final State primaryState;
    public final State secondaryState;
    public final float size;
    public final Modifier modifier;
    public final int changed;

    public LiveRadioSizedLambda(State primaryState, State secondaryState, float size, Modifier modifier, int changed) {
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Bit 0 is set before updateChangedFlags, so a stored 0 is handed over as
        // updateChangedFlags(1).
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        float size = this.size;
        Modifier modifier = this.modifier;
        LiveRadioBlockContentKt.PrimaryBrandSectionWeighted(this.primaryState, this.secondaryState, size, modifier, $composer, $changed);
        return Unit.INSTANCE;
    }
}
