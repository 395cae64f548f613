/*
 * Defers drawing a primary brand area from two State objects and a Modifier until Compose calls
 * invoke with a Composer. Which constructor ran fixes kind: the (State, State, Modifier, int) form
 * sets 1 and draws PrimaryBrandSection, and the (Modifier, State, State, int) form sets 0 and
 * draws PrimaryBrandHeader.
 */
package com.global.layout.views.page.block.compose.views.liveradio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveRadioStateLambda implements Function2 {
    public final int kind;
    public final State primaryState;
    public final State secondaryState;
    public final Modifier modifier;
    public final int changed;

    public LiveRadioStateLambda(State primaryState, State secondaryState, Modifier modifier, int changed) {
        this.kind = 1;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Only the parameter order tells this constructor apart from the other one, so swapping the
     * arguments changes which composable is drawn.
     */
    public LiveRadioStateLambda(Modifier modifier, State primaryState, State secondaryState, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $dirty = this.kind;
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch ($dirty) {
            case 0: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                State secondary = this.secondaryState;
                Modifier modifier = this.modifier;
                // These targets take the flags and Composer first and the states and modifier
                // after, unlike the other live radio lambdas.
                LiveRadioBlockContentKt.PrimaryBrandHeader($changed, $composer, this.primaryState, secondary, modifier);
                return Unit.INSTANCE;
            }
        }
        // Any kind other than 0, which here can only be 1, reaches PrimaryBrandSection.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        State secondary = this.secondaryState;
        Modifier modifier = this.modifier;
        LiveRadioBlockContentKt.PrimaryBrandSection($changed, $composer, this.primaryState, secondary, modifier);
        return Unit.INSTANCE;
    }
}
