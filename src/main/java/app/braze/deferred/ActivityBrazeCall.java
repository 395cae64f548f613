/*
 * Defers one of two static Braze calls that take an Activity and a Braze instance until invoke
 * runs, then returns that call's result.
 */
package app.braze.deferred;

import android.app.Activity;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ActivityBrazeCall implements Function0 {
    public final int kind; public final Activity activity; public final Braze braze;
    public ActivityBrazeCall(Activity activity, Braze braze, int kind) {this.kind = kind; this.activity = activity; this.braze = braze;}
    @Override
    public final Object invoke() {
        // Only kind 0 selects q; every other value, negatives included, falls through to s0.
        return switch (kind) {
            case 0 -> Braze.q(activity, braze);
            default -> Braze.s0(activity, braze);
        };
    }
}
