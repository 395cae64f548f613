package com.sylerio.guacamole.mood.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Runtime-retained scope: a binding carrying it is created once per component instance.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MoodForegroundScope {
}
