/*
 * Runtime-retained javax.inject scope annotation; a dependency injector binds a single instance of
 * a type carrying it to each component of that scope.
 */
package com.global.guacamole.playback.myradio.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MyRadioForegroundScope {
}
