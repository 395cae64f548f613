/*
 * Defers one of thirty static calls that take a single string: Braze for kinds 0 to 15 and
 * BrazeUser from 16 upward. Invoke passes the captured text and returns the call's result.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringArgCall implements Function0 {
    public final int kind; public final String text;
    /**
     * The text is stored as given; a null or empty string goes straight to whichever call the kind
     * selects.
     */
    public StringArgCall(String text, int kind) {this.kind = kind; this.text = text;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.g0(text);
            case 1 -> Braze.C1(text);
            case 2 -> Braze.h(text);
            case 3 -> Braze.t1(text);
            case 4 -> Braze.x0(text);
            case 5 -> Braze.H0(text);
            case 6 -> Braze.V0(text);
            case 7 -> Braze.J0(text);
            case 8 -> Braze.x1(text);
            case 9 -> Braze.o0(text);
            case 10 -> Braze.H(text);
            case 11 -> Braze.b0(text);
            case 12 -> Braze.n(text);
            case 13 -> Braze.m0(text);
            case 14 -> Braze.W0(text);
            case 15 -> Braze.k1(text);
            case 16 -> BrazeUser.E(text);
            case 17 -> BrazeUser.v(text);
            case 18 -> BrazeUser.L(text);
            case 19 -> BrazeUser.h(text);
            case 20 -> BrazeUser.V(text);
            case 21 -> BrazeUser.T(text);
            case 22 -> BrazeUser.f(text);
            case 23 -> BrazeUser.P(text);
            case 24 -> BrazeUser.q(text);
            case 25 -> BrazeUser.l(text);
            case 26 -> BrazeUser.c(text);
            case 27 -> BrazeUser.N(text);
            case 28 -> BrazeUser.n(text);
            // Kind 29 and any other number outside 0 to 28 call U, so an out-of-range kind quietly
            // reaches a BrazeUser call.
            default -> BrazeUser.U(text);
        };
    }
}
