/*
 * Holds a BlockContainerParams and a changed-flags value so one part of a block container can be
 * drawn later, when Compose calls invoke with a Composer. The kind number chosen at construction
 * selects the part: 0 subtitle, 1 additional link, 2 title, 3 top-right logo, and any other value
 * the settings link. Each branch hands the same params and recomputed flags to the matching
 * BlockContainerKt function.
 */
package com.global.layout.views.page.block.compose.views.block_container;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.layout.views.page.block.compose.model.BlockContainerParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockContainerParamsLambda implements Function2 {
    public final int kind;
    public final BlockContainerParams params;
    public final int changed;

    public BlockContainerParamsLambda(BlockContainerParams blockContainerParams, int changed, int kind) {
        this.kind = kind;
        this.params = blockContainerParams;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $dirty = this.kind;
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Only 0 to 3 are matched here; kind 4, or a negative or larger number, falls through to
        // renderSettingsLink.
        switch ($dirty) {
            case 0: {
                // The captured flags get bit 0 set and then pass through updateChangedFlags, so
                // changed = 0 reaches the call as updateChangedFlags(1).
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockContainerKt.renderSubtitle(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockContainerKt.renderAdditionalLink(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockContainerKt.renderTitle(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockContainerKt.renderTopRightLogo(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BlockContainerKt.renderSettingsLink(this.params, $composer, $changed);
        return Unit.INSTANCE;
    }
}
