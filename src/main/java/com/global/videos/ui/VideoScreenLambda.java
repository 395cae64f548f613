/*
 * Replays one of two text composables with a stored string and modifier: VideoTitleText when which
 * is 0 and SubtitleText when it is 1. The constructor chosen sets the branch, and the two differ
 * only in argument order: (Modifier, String, ...) picks the title, (String, Modifier, ...) the
 * subtitle.
 */
package com.global.videos.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.r_2;
import androidx.compose.ui.Modifier;

import com.global.videos.ui.video_detail.VideoDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VideoScreenLambda implements Function2 {
    public final int which;
    public final String text;
    public final Modifier modifier;
    public final int firstFlags;
    public final int secondFlags;

    public VideoScreenLambda(Modifier modifier, String text, int firstFlags, int secondFlags) {
        this.which = 0;
        this.modifier = modifier;
        this.text = text;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (this.which) {
            case 0:
                // Calling getClass on the unused second argument throws if it is null.
                num.getClass();
                // The two flag fields swap roles between branches: here secondFlags gets the low
                // bit and firstFlags passes through unchanged, while the subtitle branch does the
                // reverse.
                int changedFlags = r_2.H(this.secondFlags | 1);
                String str = this.text;
                Modifier modifier = this.modifier;
                VideoContentKt.VideoTitleText(str, modifier, composer, changedFlags, this.firstFlags);
                return Unit.INSTANCE;
            default:
                num.intValue();
                int changedFlags2 = r_2.H(this.firstFlags | 1);
                VideoDetailScreenKt.SubtitleText(this.text, this.modifier, composer, changedFlags2, this.secondFlags);
                return Unit.INSTANCE;
        }
    }

    public VideoScreenLambda(String text, Modifier modifier, int firstFlags, int secondFlags) {
        this.which = 1;
        this.text = text;
        this.modifier = modifier;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
