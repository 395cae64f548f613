/*
 * Supplies values and actions for a VideoDetailFragment through one Function0 class, with which
 * picking the branch: case 0 reads VideoPlayerArgs from the argument Bundle, case 1 builds
 * analytics params from the fragment's player args, and any other value acts on the activity's
 * back-press dispatcher.
 */
package com.global.videos.ui.video_detail;

import android.os.Bundle;

import com.global.videos.domain.VideoPlayerArgs;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class VideoDetailAccessor implements Function0 {
    public final int which;
    public final VideoDetailFragment fragment;

    public VideoDetailAccessor(VideoDetailFragment videoDetailFragment, int which) {
        this.which = which;
        this.fragment = videoDetailFragment;
    }

    @Override
    public final Object invoke() {
        VideoDetailFragment videoDetailFragment = this.fragment;
        switch (this.which) {
            case 0:
                VideoDetailFragment.Companion companion = VideoDetailFragment.Companion;
                Bundle arguments = videoDetailFragment.getArguments();
                VideoPlayerArgs videoPlayerArgs = null;
                // A missing Bundle, a missing key or a value of another type leaves
                // videoPlayerArgs null and ends in the exception below.
                Serializable serializable = arguments != null ? arguments.getSerializable("VIDEO_ARGS_KEY") : null;
                if (serializable instanceof VideoPlayerArgs) {
                    videoPlayerArgs = (VideoPlayerArgs) serializable;
                }
                if (videoPlayerArgs != null) {
                    return videoPlayerArgs;
                }
                throw new IllegalArgumentException("VIDEO_ARGS_KEY not found in VideoDetailFragment arguments");
            case 1:
                return AnalyticsParamsBuilder.create(VideoDetailFragment.access$getVideoPlayerArgs(videoDetailFragment));
            default:
                // requireActivity throws if the fragment is not attached to an activity; the
                // branch returns Unit because it runs for its effect.
                videoDetailFragment.requireActivity().getOnBackPressedDispatcher().c();
                return Unit.INSTANCE;
        }
    }
}
