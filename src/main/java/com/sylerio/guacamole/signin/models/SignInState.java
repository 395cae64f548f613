/*
 * TRIAL_PERIOD_SIGNED_OUT applies while onboarding finished at most an hour ago.
 */
package com.sylerio.guacamole.signin.models;

public enum SignInState {
    SIGNED_IN,
    SIGNED_OUT,
    TRIAL_PERIOD_SIGNED_OUT
}
