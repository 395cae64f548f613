/*
 * Replays `StationsSelectorSheetBody` inside a `Composer`, using the visibility flag, station
 * list, loading and editable flags, snackbar host state and intent callback captured at
 * construction. There is only one target, so unlike the other stations-selector lambdas it has no
 * `kind` switch. The values are final, so each replay redraws the body with the same inputs.
 */
package com.global.stations_selector.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.ui_components.compose.CustomSnackbarHostState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StationsSelectorSheetParamsLambda implements Function2 {
    /**
     * This is a snapshot of the visibility taken at construction. A later change to the caller's
     * state does not reach this object; a new instance would be needed.
     */
    public final boolean visible;
    public final List stations;
    public final boolean loading;
    public final boolean editable;
    public final CustomSnackbarHostState snackbarHostState;
    public final Function1 onIntent;
    public final int changed;

    public StationsSelectorSheetParamsLambda(boolean visible, List stations, boolean loading, boolean editable, CustomSnackbarHostState snackbarHostState, Function1 onIntent, int changed) {
        this.visible = visible;
        this.stations = stations;
        this.loading = loading;
        this.editable = editable;
        this.snackbarHostState = snackbarHostState;
        this.onIntent = onIntent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only bit 0 is added to the stored mask before the runtime adjusts it, so changed = 10
        // becomes 11. The integer argument is only cast and then ignored.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        StationsSelectorBottomSheetKt.StationsSelectorSheetBody(this.visible, this.stations, this.loading, this.editable, this.snackbarHostState, this.onIntent, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
