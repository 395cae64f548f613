// Stand-in for the old ExoPlayer 2 API (no served version has it): the stand-in player decodes nothing, so it uses no extractor.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
}
