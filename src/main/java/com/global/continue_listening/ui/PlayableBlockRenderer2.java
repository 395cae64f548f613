/*
 * Restart lambda for the playable block composables. It keeps the block params, the caller's
 * changed flags and a kind. When Compose re-runs the scope, invoke calls the matching composable
 * with those params: kind 0 gives the tablet layout, 1 the shared content, and any other value the
 * mobile layout.
 */
package com.global.continue_listening.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlayableBlockRenderer2 implements Function2 {
    public final int kind;
    public final PlayableBlockParams params;
    public final int changedFlags;

    /**
     * Kind comes last in the parameter list, after params and flags.
     */
    public PlayableBlockRenderer2(PlayableBlockParams playableBlockParams, int changed, int kind) {
        this.kind = kind;
        this.params = playableBlockParams;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int flags = 0;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                 // ORing in bit 1 turns a captured 2 into 3 before updateChangedFlags, for
                 // example.
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 PlayableBlockContentKt.PlayableBlockTablet(this.params, composer, flags);
                 return Unit.INSTANCE;
            case 1:
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 PlayableBlockContentKt.PlayableBlockContent(this.params, composer, flags);
                 return Unit.INSTANCE;
            default:
                 // The default catches kind 2 and every value other than 0 or 1, including
                 // negatives.
                 flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                 PlayableBlockContentKt.PlayableBlockMobile(this.params, composer, flags);
                 return Unit.INSTANCE;
        }
    }
}
