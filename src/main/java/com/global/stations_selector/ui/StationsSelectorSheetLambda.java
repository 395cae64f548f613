/*
 * Replays a stations-selector sheet composable with a stored view state, station list, snackbar
 * host state and intent callback. `kind` picks between the inner `StationsSelectorSheetContent`
 * and the outer `StationsSelectorBottomSheet`. Both receive the same four arguments plus the
 * composer and the rebuilt change mask.
 */
package com.global.stations_selector.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.ui_components.compose.CustomSnackbarHostState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StationsSelectorSheetLambda implements Function2 {
    public final int kind;
    public final StationsSelectorViewState viewState;
    public final List stations;
    /**
     * The same host state object goes to both composables, so snackbars shown through it belong to
     * whichever sheet level is being redrawn.
     */
    public final CustomSnackbarHostState snackbarHostState;
    public final Function1 onIntent;
    public final int changed;

    public StationsSelectorSheetLambda(StationsSelectorViewState viewState, List stations, CustomSnackbarHostState snackbarHostState, Function1 onIntent, int changed, int kind) {
        this.kind = kind;
        this.viewState = viewState;
        this.stations = stations;
        this.snackbarHostState = snackbarHostState;
        this.onIntent = onIntent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only kind 0 selects the inner sheet content, and any other value selects the full bottom
        // sheet. For example, changed = 6 sends `updateChangedFlags(7)` in either branch.
        switch (this.kind) {
            case 0:
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StationsSelectorBottomSheetKt.StationsSelectorSheetContent(this.viewState, this.stations, this.snackbarHostState, this.onIntent, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int sheetChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StationsSelectorBottomSheetKt.StationsSelectorBottomSheet(this.viewState, this.stations, this.snackbarHostState, this.onIntent, composer, sheetChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
