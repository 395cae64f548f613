/*
 * Stores the arguments of the DialogKt.Dialog overload that takes no MutableState and replays that
 * call through a Function2. invoke casts the first argument to Composer, unboxes and discards the
 * second, and passes changedFlags with its lowest bit set through r_2.H and defaultFlags as
 * stored.
 */
package com.global.design_system.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.window.y_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogOverlayComposable implements Function2 {
    public final int width;
    public final int height;
    public final int padding;
    public final int radius;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final y_2 properties;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * width, height, padding and radius are ints passed on as given; nothing here checks their
     * range, so zero or negative values reach DialogKt.Dialog unchanged.
     */
    public DialogOverlayComposable(int width, int height, int padding, int radius, Function0 onConfirm, Function0 onDismiss, y_2 properties, int changedFlags, int defaultFlags) {
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.radius = radius;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        DialogKt.Dialog(this.width, this.height, this.padding, this.radius, this.onConfirm, this.onDismiss, this.properties, composer, r_2.H(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
