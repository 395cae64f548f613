package com.sylerio.guacamole.playback.streams;

import com.global.guacamole.playback.streams.StreamType;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * Tells apart bindings of one type that serve different stream types, such as the live and My Radio
 * tracklist models.
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface StreamQualifier {
    StreamType value();
}
