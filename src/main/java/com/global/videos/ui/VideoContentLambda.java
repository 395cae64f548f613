/*
 * Captures the arguments of one VideoContent call so the call can be replayed with a new Composer;
 * the video, position, modifier and default flags pass through unchanged.
 */
package com.global.videos.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import com.global.videos.domain.Video;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoContentLambda implements Function2 {
    public final Video video;
    public final int position;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public VideoContentLambda(Video video, int position, Modifier modifier, int changed, int defaults) {
        this.video = video;
        this.position = position;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only changed is altered: its low bit is set before r_2.H, so 2 becomes 3.
        int changedFlags = r_2.H(this.changed | 1);
        int defaultFlags = this.defaults;
        VideoContentKt.VideoContent(this.video, this.position, this.modifier, composer, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
