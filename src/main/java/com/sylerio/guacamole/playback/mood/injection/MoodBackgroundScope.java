package com.sylerio.guacamole.playback.mood.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Used to provide resources that need to be retained when playing mood radio in the background.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MoodBackgroundScope {}
