/*
 * Marks bindings held once per ListenAgainForegroundComponent instance, and the annotation is
 * retained at runtime.
 */
package com.sylerio.guacamole.listenagain.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ListenAgainForegroundScope {
}
