/*
 * Pairs a target object with a long and, on invoke, casts the target to what the chosen call
 * expects: Braze for kind 0, a0_2 for 1, Map.Entry for 2, and an a_2 action otherwise.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class LongArgCall implements Function0 {
    public final int kind; public final Object target; public final long amount;
    public LongArgCall(Object target, long amount, int kind) {this.kind = kind; this.target = target; this.amount = amount;}
    @Override
    public final Object invoke() {
        // A target that does not match its kind fails with ClassCastException only when invoke
        // runs.
        return switch (kind) {
            case 0 -> Braze.E((Braze) target, amount);
            case 1 -> com.braze.managers.a0_2.a((com.braze.managers.a0_2) target, amount);
            case 2 -> com.braze.storage.y_2.a((java.util.Map.Entry) target, amount);
            default -> com.braze.triggers.managers.g_2.a((com.braze.triggers.actions.a_2) (com.braze.triggers.actions.h) target, amount);
        };
    }
}
