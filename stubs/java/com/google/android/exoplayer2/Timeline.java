// Stand-in for the old ExoPlayer 2 API (no served version has it): a type the program's listeners name; the stand-in never reports one.
package com.google.android.exoplayer2;

public final class Timeline {
}
