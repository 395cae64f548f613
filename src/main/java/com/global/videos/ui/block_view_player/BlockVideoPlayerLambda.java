/*
 * Redraws one part of a BlockVideoPlayer with a new Composer: which 0 calls PlayerSurface, and any
 * other value calls PlayerControls, each with the same player.
 */
package com.global.videos.ui.block_view_player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockVideoPlayerLambda implements Function2 {
    public final int which;
    public final BlockVideoPlayer player;
    public final int changed;

    public BlockVideoPlayerLambda(BlockVideoPlayer blockVideoPlayer, int changed, int which) {
        this.which = which;
        this.player = blockVideoPlayer;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.which) {
            case 0:
                // Both branches set the low bit of the stored changed value before r_2.H, so 0
                // becomes 1.
                int changedFlags = r_2.H(this.changed | 1);
                BlockVideoPlayerKt.PlayerSurface(this.player, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = r_2.H(this.changed | 1);
                BlockVideoPlayerKt.PlayerControls(this.player, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
