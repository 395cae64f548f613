// Stand-in for the old ExoPlayer 2 API (no served version has it): the stand-in player plays one track, so there is nothing to select.
package com.google.android.exoplayer2.trackselection;

public final class DefaultTrackSelector {

    public DefaultTrackSelector(FixedTrackSelection.Factory trackSelectionFactory) {
    }
}
