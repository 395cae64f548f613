/*
 * Acts as a click callback for single block content. Whatever the variant, invoke() runs the
 * onClick function held by the captured BlockContentParams and returns Unit.
 */
package com.global.layout.views.page.block.compose.views;

import com.global.layout.views.page.block.compose.model.BlockContentParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockClickHandler implements Function0 {
    /**
     * Selects a switch branch, but every branch ends in the same onClick call on the same params.
     */
    public final /* synthetic */ int variant;
    public final BlockContentParams params;

    public BlockClickHandler(BlockContentParams blockContentParams, int variant) {
        this.variant = variant;
        this.params = blockContentParams;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        BlockContentParams blockContentParams = this.params;
        switch (variant) {
            case 0:
                BlockContentParams videoSample = ListItemSingleBlockContentKt.sampleVideoItem;
                // The callback is fetched from params when the click happens rather than stored in
                // this object. As a result, it is whatever getOnClick() returns at click time.
                blockContentParams.getOnClick().invoke();
                break;
            case 1:
                BlockContentParams videoPlayerSample = ListItemSingleBlockContentKt.sampleVideoItem;
                blockContentParams.getOnClick().invoke();
                break;
            case 2:
                BlockContentParams redesignedVideoSample = SingleBlockContentKt.sampleItem;
                blockContentParams.getOnClick().invoke();
                break;
            case 3:
                BlockContentParams mobileSample = SingleBlockContentKt.sampleItem;
                blockContentParams.getOnClick().invoke();
                break;
            default:
                BlockContentParams tabletSample = SingleBlockContentKt.sampleItem;
                blockContentParams.getOnClick().invoke();
                break;
        }
        // Returning Unit.INSTANCE lets this object serve as a Kotlin () -> Unit callback.
        return Unit.INSTANCE;
    }
}
