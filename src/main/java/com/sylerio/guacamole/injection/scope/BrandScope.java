/*
 * Scope annotation retained at runtime, so reflection can read it.
 */
package com.sylerio.guacamole.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Retention(RetentionPolicy.RUNTIME)
@Scope
public @interface BrandScope {
}
