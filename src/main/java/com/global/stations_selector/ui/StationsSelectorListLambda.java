/*
 * Replays a stations composable from one stored set of arguments: the list, the loading and
 * editable flags, and the intent callback. `kind` decides whether only `StationsList` is drawn or
 * the full `StationsSelectorContent`. Both receive exactly the same values, so the two views stay
 * consistent with each other.
 */
package com.global.stations_selector.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StationsSelectorListLambda implements Function2 {
    public final int kind;
    /**
     * The list is passed to the target composable as-is on every replay, so changes to the list's
     * contents show up the next time `invoke` runs.
     */
    public final List stations;
    public final boolean loading;
    public final boolean editable;
    public final Function1 onIntent;
    public final int changed;

    public StationsSelectorListLambda(List stations, boolean loading, boolean editable, Function1 onIntent, int changed, int kind) {
        this.kind = kind;
        this.stations = stations;
        this.loading = loading;
        this.editable = editable;
        this.onIntent = onIntent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Kind 0 draws the list alone, and every other value draws the whole content. Both set bit
        // 0 of the stored mask, so changed = 0 gives `updateChangedFlags(1)`.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StationsSelectorContentKt.StationsList(this.stations, this.loading, this.editable, this.onIntent, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int contentChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StationsSelectorContentKt.StationsSelectorContent(this.stations, this.loading, this.editable, this.onIntent, composer, contentChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
