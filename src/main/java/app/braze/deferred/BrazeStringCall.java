/*
 * Delays a call that takes a Braze instance and a string: kind 0 goes to f0 and every other kind
 * goes to R0, with the result returned as is.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeStringCall implements Function0 {
    public final int kind; public final Braze braze; public final String text;
    public BrazeStringCall(Braze braze, String text, int kind) {this.kind = kind; this.braze = braze; this.text = text;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.f0(braze, text);
            default -> Braze.R0(braze, text);
        };
    }
}
