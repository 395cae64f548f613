/*
 * Wraps argument-free static calls on several manager classes in Function0, so one class can serve
 * many deferred values. The kind chooses which call runs when invoke is called. No result is kept,
 * so each invoke makes the call again. Kinds 0 to 28 each name one call, and other values reach
 * the default branch.
 */
package app.delegates;

import com.braze.managers.n0_2;
import com.braze.managers.s0_2;
import com.braze.managers.t0_2;

import kotlin.jvm.functions.Function0;

public final class StaticCallInvoker implements Function0 {
    /**
     * Only this number selects the behaviour, so renumbering the cases changes what existing
     * creators of the class receive.
     */
    public final int kind;
    
    public StaticCallInvoker(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Cases are grouped by target class in ascending order. Kinds 0 to 5 call m_2, 6 and 7
        // call n_2, and 8 and 9 call n0_2. Then come o_2 (10), p_2 (11), q_2 (12), r_2 (13 to 17),
        // s_2 (18), s0_2 (19 to 24), t_2 (25 to 27) and t0_2 (28 and default).
        switch (kind) {
            case 0: {
                return com.braze.managers.m_2.j();
            }
            case 1: {
                return com.braze.managers.m_2.v();
            }
            case 2: {
                return com.braze.managers.m_2.k();
            }
            case 3: {
                return com.braze.managers.m_2.l();
            }
            case 4: {
                return com.braze.managers.m_2.m();
            }
            case 5: {
                return com.braze.managers.m_2.a();
            }
            case 6: {
                return com.braze.managers.n_2.c();
            }
            case 7: {
                return com.braze.managers.n_2.d();
            }
            case 8: {
                return n0_2.a();
            }
            case 9: {
                return n0_2.b();
            }
            case 10: {
                return com.braze.managers.o_2.a();
            }
            case 11: {
                return com.braze.managers.p_2.a();
            }
            case 12: {
                return com.braze.managers.q_2.a();
            }
            case 13: {
                return com.braze.managers.r_2.e();
            }
            case 14: {
                return com.braze.managers.r_2.j();
            }
            case 15: {
                return com.braze.managers.r_2.b();
            }
            case 16: {
                return com.braze.managers.r_2.c();
            }
            case 17: {
                return com.braze.managers.r_2.m();
            }
            case 18: {
                return com.braze.managers.s_2.a();
            }
            case 19: {
                return s0_2.j();
            }
            case 20: {
                return s0_2.h();
            }
            case 21: {
                return s0_2.d();
            }
            case 22: {
                return s0_2.e();
            }
            case 23: {
                return s0_2.f();
            }
            case 24: {
                return s0_2.b();
            }
            case 25: {
                return com.braze.managers.t_2.e();
            }
            case 26: {
                return com.braze.managers.t_2.g();
            }
            case 27: {
                return com.braze.managers.t_2.a();
            }
            case 28: {
                return t0_2.a();
            }
            // Reached by kind 29 and by any value outside 0..28, for example -1, and returns
            // t0_2.b().
            default: {
                return t0_2.b();
            }
        }
    }
}
