/*
 * Turns one of thirty argument-free static Braze calls into a Function0 that can be stored and run
 * later; the int given at construction is the only state and picks the call.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgCall implements Function0 {
    public final int kind;
    public BrazeNoArgCall(int kind) {this.kind = kind;}
    @Override
    public final Object invoke() {
        // Kind numbers are positional, so renumbering a case silently redirects every caller that
        // passes that number.
        return switch (kind) {
            case 0 -> Braze.o();
            case 1 -> Braze.z1();
            case 2 -> Braze.N0();
            case 3 -> Braze.D();
            case 4 -> Braze.Q0();
            case 5 -> Braze.L();
            case 6 -> Braze.K();
            case 7 -> Braze.e();
            case 8 -> Braze.d0();
            case 9 -> Braze.a();
            case 10 -> Braze.z0();
            case 11 -> Braze.h0();
            case 12 -> Braze.y0();
            case 13 -> Braze.i1();
            case 14 -> Braze.P();
            case 15 -> Braze.t();
            case 16 -> Braze.a1();
            case 17 -> Braze.s();
            case 18 -> Braze.k0();
            case 19 -> Braze.T();
            case 20 -> Braze.d1();
            case 21 -> Braze.w1();
            case 22 -> Braze.U0();
            case 23 -> Braze.s1();
            case 24 -> Braze.r0();
            case 25 -> Braze.r1();
            case 26 -> Braze.S();
            case 27 -> Braze.p1();
            case 28 -> Braze.E0();
            // Kind 29 and any value outside 0 to 28 end up calling u1.
            default -> Braze.u1();
        };
    }
}
