/*
 * Callback that, on each invoke, starts a coroutine in the captured scope to show a snackbar with
 * the stored message, using the given snackbar host and scaffold state. The onDismiss callback is
 * handed to the coroutine block. Invoke returns Unit at once, and the snackbar work runs
 * asynchronously.
 */
package com.global.choose_audience.ui.view;

import androidx.compose.material.R3_2;
import androidx.compose.material.i3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class SnackbarLauncher implements Function0 {
    public final CoroutineScope coroutineScope;
    public final i3_2 snackbarHostState;
    public final R3_2 scaffoldState;
    public final String message;
    public final Function1 onDismiss;

    public SnackbarLauncher(CoroutineScope coroutineScope, i3_2 snackbarHostState, R3_2 scaffoldState, String message, Function1 onDismiss) {
        this.coroutineScope = coroutineScope;
        this.snackbarHostState = snackbarHostState;
        this.scaffoldState = scaffoldState;
        this.message = message;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
         // The fields are copied to locals before the block is built, so the block holds these
         // values rather than a reference to this launcher.
         String message = this.message;
         Function1 onDismiss = this.onDismiss;
         i3_2 snackbarHostState = this.snackbarHostState;
         R3_2 scaffoldState = this.scaffoldState;
         // Each invoke builds a fresh block, so repeated calls launch separate coroutines, each
         // showing the message.
         ManageAudienceContentKt$SnackbarIfApplicable$1$1$1 block = new ManageAudienceContentKt$SnackbarIfApplicable$1$1$1(snackbarHostState,
                 scaffoldState, message, onDismiss, null);
         // launches the snackbar coroutine in coroutineScope
         androidx.media3.common.audio.d_2.W(this.coroutineScope, null, null, block, 3);
         return Unit.INSTANCE;
    }
}
