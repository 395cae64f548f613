/*
 * Captures a LiveRadioBlockParams and change flags so a live radio layout can be drawn once
 * Compose calls invoke with a Composer. Kind 0 draws LiveRadioBlockCompact, 1 draws
 * LiveRadioBlockMedium, 2 draws LiveRadioBlockExpanded, 3 draws LiveRadioBlockContent, and any
 * other value draws FavouriteBrandsSection. The same params object goes to each.
 */
package com.global.layout.views.page.block.compose.views.liveradio;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LiveRadioBlockLambda implements Function2 {
    public final int kind;
    public final LiveRadioBlockParams params;
    public final int changed;

    public LiveRadioBlockLambda(LiveRadioBlockParams liveRadioBlockParams, int changed, int kind) {
        this.kind = kind;
        this.params = liveRadioBlockParams;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int $dirty = this.kind;
        Composer $composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // Values 0 to 3 return from their own case; kind 4, a negative kind or anything above 4
        // drops out of the switch to FavouriteBrandsSection.
        switch ($dirty) {
            case 0: {
                // Each branch rebuilds its flags the same way: the captured value with its lowest
                // bit set, so 8 becomes 9, then passed through updateChangedFlags.
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LiveRadioBlockContentKt.LiveRadioBlockCompact(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LiveRadioBlockContentKt.LiveRadioBlockMedium(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 2: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LiveRadioBlockContentKt.LiveRadioBlockExpanded(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
            case 3: {
                int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LiveRadioBlockContentKt.LiveRadioBlockContent(this.params, $composer, $changed);
                return Unit.INSTANCE;
            }
        }
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LiveRadioBlockContentKt.FavouriteBrandsSection(this.params, $composer, $changed);
        return Unit.INSTANCE;
    }
}
