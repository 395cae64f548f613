/*
 * Restart lambda that re-runs ManageAudienceScaffold when its recompose scope is invalidated. It
 * passes back the visibility flag, snackbar host and scaffold states, coroutine scope, event
 * callback and content slot captured when it was created. Because these sit in final fields, every
 * restart reuses exactly the arguments of the composition that registered it.
 */
package com.global.choose_audience.ui.view;

import androidx.compose.material.R3_2;
import androidx.compose.material.i3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class ManageAudienceContentRenderer implements Function2 {
    public final boolean visible;
    public final i3_2 snackbarHostState;
    public final CoroutineScope coroutineScope;
    public final R3_2 scaffoldState;
    public final Function1 onEvent;
    public final Function3 content;
    public final int changedFlags;

    public ManageAudienceContentRenderer(boolean visible, i3_2 snackbarHostState, CoroutineScope coroutineScope, R3_2 scaffoldState, Function1 onEvent, Function3 content, int changed) {
        this.visible = visible;
        this.snackbarHostState = snackbarHostState;
        this.coroutineScope = coroutineScope;
        this.scaffoldState = scaffoldState;
        this.onEvent = onEvent;
        this.content = content;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 before updateChangedFlags turns a captured 4 into 5, for example.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ManageAudienceContentKt.ManageAudienceScaffold(this.visible, this.snackbarHostState, this.coroutineScope, this.scaffoldState, this.onEvent, this.content, composer, flags);
        return Unit.INSTANCE;
    }
}
