/*
 * Holds every argument of one BlockVideoPlayerKt.VideoView call, including three boolean options
 * and the default flags, so the call can be run again with a new Composer. All fields are final
 * and forwarded as given except changed.
 */
package com.global.videos.ui.block_view_player;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoViewLambda implements Function2 {
    public final BlockVideoPlayer player;
    public final String source;
    public final Modifier modifier;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final boolean tertiaryFlag;
    public final int changed;
    public final int defaults;

    public VideoViewLambda(BlockVideoPlayer blockVideoPlayer, String source, Modifier modifier, boolean primaryFlag, boolean secondaryFlag, boolean tertiaryFlag, int changed, int defaults) {
        this.player = blockVideoPlayer;
        this.source = source;
        this.modifier = modifier;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryFlag = tertiaryFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting the low bit turns changed 6 into 7 before r_2.H; defaults is forwarded without
        // change.
        int changedFlags = r_2.H(this.changed | 1);
        int defaultFlags = this.defaults;
        BlockVideoPlayerKt.VideoView(this.player, this.source, this.modifier, this.primaryFlag, this.secondaryFlag, this.tertiaryFlag, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
