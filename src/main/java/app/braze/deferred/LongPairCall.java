/*
 * Holds two long values and, on invoke, passes them first then second to X on Braze for kind 0 or
 * to a on triggers c_2 for every other kind.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LongPairCall implements Function0 {
    public final int kind; public final long firstValue; public final long secondValue;
    public LongPairCall(long firstValue, long secondValue, int kind) {this.kind = kind; this.firstValue = firstValue; this.secondValue = secondValue;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.X(firstValue, secondValue);
            default -> com.braze.triggers.managers.c_2.a(firstValue, secondValue);
        };
    }
}
