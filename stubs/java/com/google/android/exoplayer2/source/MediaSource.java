// Stand-in for the old ExoPlayer 2 API (no served version has it): what the stand-in player is prepared with.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
