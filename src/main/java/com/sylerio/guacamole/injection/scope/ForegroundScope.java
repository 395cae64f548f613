package com.sylerio.guacamole.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Marks a type whose lifetime is limited to the app being running on foreground
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ForegroundScope {
}
