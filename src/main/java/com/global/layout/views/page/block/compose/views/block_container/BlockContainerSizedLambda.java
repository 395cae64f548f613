/*
 * Defers a block-container render that needs a float size, running it when Compose invokes the
 * object with a Composer. Kind 0 calls renderContainerPaddings, kind 1 calls renderHeader, and any
 * other kind calls renderFooter, each with the stored params, size and adjusted flags.
 */
package com.global.layout.views.page.block.compose.views.block_container;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.layout.views.page.block.compose.model.BlockContainerParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockContainerSizedLambda implements Function2 {
    public final int kind;
    public final BlockContainerParams params;
    /**
     * Passed unchanged to whichever render function kind selects; nothing here checks its range.
     */
    public final float size;
    public final int changed;

    public BlockContainerSizedLambda(BlockContainerParams blockContainerParams, float size, int changed, int kind) {
        this.kind = kind;
        this.params = blockContainerParams;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $dirty = this.kind;
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        switch ($dirty) {
            case 0: {
                // Bit 0 is forced on the captured flags, so 4 becomes 5, before updateChangedFlags
                // prepares them for the callee.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockContainerKt.renderContainerPaddings(this.params, this.size, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockContainerKt.renderHeader(this.params, this.size, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BlockContainerKt.renderFooter(this.params, this.size, $composer, $changed);
        return Unit.INSTANCE;
    }
}
