/*
 * Dagger scope annotation; bindings marked with it are shared within one NewsComponent instance.
 */
package com.sylerio.guacamole.news.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface NewsScope {
}
