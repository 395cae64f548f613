/*
 * Identifies a MyRadio stream for one brand and tests whether any stream identifier denotes that
 * brand's MyRadio stream.
 */
package com.global.guacamole.playback.myradio.models;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamType;

public class MyRadioStreamIdentifier extends BrandStreamIdentifier {
    public static boolean matches(StreamIdentifier streamIdentifier, Brand brand) {
        // The brand check uses reference equality (==), so two distinct but equal Brand objects do
        // not match.
        return streamIdentifier.getStreamType() == StreamType.MYRADIO && getBrand(streamIdentifier) == brand;
    }

    public MyRadioStreamIdentifier(Brand brand) {
        super(StreamType.MYRADIO, brand);
    }
}
