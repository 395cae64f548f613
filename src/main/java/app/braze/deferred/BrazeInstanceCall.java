/*
 * Defers a static call that takes only a Braze instance; the kind fixed at construction picks
 * which of nine calls invoke makes, and the result is returned unchanged.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeInstanceCall implements Function0 {
    public final int kind; public final Braze braze;
    public BrazeInstanceCall(Braze braze, int kind) {this.kind = kind; this.braze = braze;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.y(braze);
            case 1 -> Braze.C(braze);
            case 2 -> Braze.P0(braze);
            case 3 -> Braze.j0(braze);
            case 4 -> Braze.n0(braze);
            case 5 -> Braze.C0(braze);
            case 6 -> Braze.v1(braze);
            case 7 -> Braze.f(braze);
            // Kinds 8 and above, and negative kinds, all reach F.
            default -> Braze.F(braze);
        };
    }
}
