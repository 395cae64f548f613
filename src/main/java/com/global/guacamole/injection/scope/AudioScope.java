/*
 * Marks an injection scope, kept at run time so the injector can read it.
 */
package com.global.guacamole.injection.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AudioScope {}
