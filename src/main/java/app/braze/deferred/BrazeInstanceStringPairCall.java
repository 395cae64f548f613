/*
 * Captures two strings around a Braze instance and, on invoke, forwards them in prefix, braze,
 * suffix order to one of three static calls chosen by kind.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceStringPairCall implements Function0 {
    public final int kind; public final String prefix; public final String suffix; public final Braze braze;
    /**
     * The three-argument constructor fixes kind at 2, so instances built with it always reach F0.
     */
    public BrazeInstanceStringPairCall(String prefix, Braze braze, String suffix) {this.kind = 2; this.prefix = prefix; this.suffix = suffix; this.braze = braze;}
    public BrazeInstanceStringPairCall(String prefix, Braze braze, String suffix, int kind) {this.kind = kind; this.prefix = prefix; this.braze = braze; this.suffix = suffix;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.b1(prefix, braze, suffix);
            case 1 -> Braze.l1(prefix, braze, suffix);
            default -> Braze.F0(prefix, braze, suffix);
        };
    }
}
