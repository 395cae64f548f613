/*
 * Holds a Braze instance and a flag until invoke, which passes both to i0 when kind is 0 and to V
 * for any other kind.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeBooleanCall implements Function0 {
    public final int kind; public final Braze braze; public final boolean flag;
    public BrazeBooleanCall(Braze braze, boolean flag, int kind) {this.kind = kind; this.braze = braze; this.flag = flag;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.i0(braze, flag);
            default -> Braze.V(braze, flag);
        };
    }
}
