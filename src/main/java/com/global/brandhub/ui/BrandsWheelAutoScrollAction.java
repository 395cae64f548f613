/*
 * Guards a scroll request behind the wheel's collapsed state. Each invoke passes the stored
 * provider to BrandsWheelKt for the check, so the state is read again on every call rather than
 * cached. Only when the check passes does it build a BrandsWheelAutoScrollBlock for the stored
 * list state and item index and hand it, with the scope, to d_2.W.
 */
package com.global.brandhub.ui;

import androidx.compose.foundation.lazy.C_2;
import androidx.media3.common.audio.d_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class BrandsWheelAutoScrollAction implements Function0 {
    public final CoroutineScope scope;
    public final Function0 isNotCollapsedProvider;
    public final C_2 listState;
    public final int itemIndex;

    public BrandsWheelAutoScrollAction(
            CoroutineScope scope,
            Function0 isNotCollapsedProvider,
            C_2 listState,
            int itemIndex) {
        this.scope = scope;
        this.isNotCollapsedProvider = isNotCollapsedProvider;
        this.listState = listState;
        this.itemIndex = itemIndex;
    }

    // Launches the scroll to the item only while the wheel is not collapsed.
    @Override
    public final Object invoke() {
        if (BrandsWheelKt._access$BrandsWheel$isNotCollapsed(this.isNotCollapsedProvider)) {
            // Each call that passes the check builds its own block; the third argument is always
            // null here.
            BrandsWheelAutoScrollBlock block = new BrandsWheelAutoScrollBlock(this.listState, this.itemIndex, null);
            d_2.W(this.scope, null, null, block, 3);
        }
        // Unit.INSTANCE is returned on both branches, so the caller cannot tell whether a block
        // was handed off.
        return Unit.INSTANCE;
    }
}
