/*
 * Holds only a kind code and, when invoked, makes the matching parameterless static Braze call
 * from a table of thirty, returning its result as an Object.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeNoArgQueryCall implements Function0 {
    public final int kind;
    public BrazeNoArgQueryCall(int kind) {this.kind = kind;}
    @Override
    public final Object invoke() {
        // Callers depend on these exact numbers: swapping two case labels changes which call an
        // existing instance makes, and the compiler reports no error.
        return switch (kind) {
            case 0 -> Braze.D0();
            case 1 -> Braze.e1();
            case 2 -> Braze.i();
            case 3 -> Braze.I0();
            case 4 -> Braze.o1();
            case 5 -> Braze.B();
            case 6 -> Braze.Y();
            case 7 -> Braze.Q();
            case 8 -> Braze.z();
            case 9 -> Braze.A1();
            case 10 -> Braze.A0();
            case 11 -> Braze.c0();
            case 12 -> Braze.x();
            case 13 -> Braze.n1();
            case 14 -> Braze.A();
            case 15 -> Braze.r();
            case 16 -> Braze.M0();
            case 17 -> Braze.g1();
            case 18 -> Braze.Z0();
            case 19 -> Braze.q1();
            case 20 -> Braze.v();
            case 21 -> Braze.j1();
            case 22 -> Braze.T0();
            case 23 -> Braze.u();
            case 24 -> Braze.U();
            case 25 -> Braze.t0();
            case 26 -> Braze.e0();
            case 27 -> Braze.c1();
            case 28 -> Braze.w();
            // The default branch takes kind 29 and every unlisted value, so a mistyped kind still
            // runs J rather than failing.
            default -> Braze.J();
        };
    }
}
