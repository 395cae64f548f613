/*
 * Exposes values from a FullScreenExoPlayerFragment through one Function0 class, with the which
 * value fixed at construction picking the branch. Cases 0 and 3 to 7 read fields from
 * getPlayerArgs(). Case 2 reads VideoPlayerArgs straight from the argument Bundle under
 * player_args_key. Case 1 forces the presenter Lazy and returns its ExoPlayer manager. The default
 * case reads REFERRER_PARAMETERS from the Bundle.
 */
package com.global.videos.ui;

import android.os.Bundle;

import com.global.videos.domain.LiveVideoArgs;
import com.global.videos.domain.VideoPlayerArgs;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class FullScreenPlayerAccessor implements Function0 {
    public final FullScreenExoPlayerFragment fragment;
    public final int which;

    public FullScreenPlayerAccessor(FullScreenExoPlayerFragment fullScreenExoPlayerFragment, int which) {
        this.which = which;
        this.fragment = fullScreenExoPlayerFragment;
    }

    @Override
    public final Object invoke() {
        Serializable serializable = null;
        FullScreenExoPlayerFragment fullScreenExoPlayerFragment = this.fragment;
        switch (this.which) {
            case 0:
                FullScreenExoPlayerFragment.Companion companion = FullScreenExoPlayerFragment.Companion;
                // Without live video args the brand id falls back to -1, so a non-live video
                // yields AnalyticsParamsBuilder.create(-1).
                LiveVideoArgs liveVideoArgs = fullScreenExoPlayerFragment.getPlayerArgs().getLiveVideoArgs();
                return AnalyticsParamsBuilder.create(liveVideoArgs != null ? liveVideoArgs.getBrandId() : -1);
            case 1:
                FullScreenExoPlayerFragment.Companion companion2 = FullScreenExoPlayerFragment.Companion;
                // getValue builds the presenter on first use, so this branch may trigger its
                // construction.
                return ((FullScreenExoPlayerPresenter) ((Lazy) fullScreenExoPlayerFragment.presenterLazy).getValue()).getExoPlayerManager();
            case 2:
                FullScreenExoPlayerFragment.Companion companion3 = FullScreenExoPlayerFragment.Companion;
                Bundle arguments = fullScreenExoPlayerFragment.getArguments();
                if (arguments != null) {
                    serializable = arguments.getSerializable("player_args_key");
                }
                // A missing Bundle, a missing key or a value of another type all end as null here
                // and then as the exception below, so this case never returns null.
                VideoPlayerArgs videoPlayerArgs = serializable instanceof VideoPlayerArgs ? (VideoPlayerArgs) serializable : null;
                if (videoPlayerArgs != null) {
                    return videoPlayerArgs;
                }
                throw new IllegalArgumentException("PLAYER_ARGS_KEY not found in FullScreenExoPlayerFragment arguments");
            case 3:
                FullScreenExoPlayerFragment.Companion companion4 = FullScreenExoPlayerFragment.Companion;
                return fullScreenExoPlayerFragment.getPlayerArgs().getVideoType();
            case 4:
                FullScreenExoPlayerFragment.Companion companion5 = FullScreenExoPlayerFragment.Companion;
                return fullScreenExoPlayerFragment.getPlayerArgs().getUrlType();
            case 5:
                FullScreenExoPlayerFragment.Companion companion6 = FullScreenExoPlayerFragment.Companion;
                LiveVideoArgs liveVideoArgs2 = fullScreenExoPlayerFragment.getPlayerArgs().getLiveVideoArgs();
                // Returns null, not an empty title, when there are no live video args.
                return liveVideoArgs2 != null ? liveVideoArgs2.getVideoTitle() : null;
            case 6:
                FullScreenExoPlayerFragment.Companion companion7 = FullScreenExoPlayerFragment.Companion;
                return fullScreenExoPlayerFragment.getPlayerArgs().getOrigin();
            case 7:
                FullScreenExoPlayerFragment.Companion companion8 = FullScreenExoPlayerFragment.Companion;
                return fullScreenExoPlayerFragment.getPlayerArgs().getStartPosition();
            // Any which value above 7 or below 0 lands here; unlike case 2, a missing Bundle or
            // key yields null instead of an exception.
            default:
                FullScreenExoPlayerFragment.Companion companion9 = FullScreenExoPlayerFragment.Companion;
                Bundle arguments2 = fullScreenExoPlayerFragment.getArguments();
                return arguments2 != null ? arguments2.getSerializable("REFERRER_PARAMETERS") : null;
        }
    }
}
