/*
 * Argument-free Function0 that maps selector to one of 30 static calls and returns that call's
 * result, reading no state besides the selector. Selectors 0 to 3 call h, 4 and 5 call i_2, 6 to
 * 10 call k_2, 11 calls l0_2, and 12 to 28 call m_2. Every other value, negatives included, calls
 * m_2.x.
 */
package app.delegates;

import com.braze.managers.l0_2;

import kotlin.jvm.functions.Function0;

public final class NoArgumentSupplier implements Function0 {
    /**
     * Not range-checked; for example, 29 and 100 both land on the default branch.
     */
    public final int selector;

    public NoArgumentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // The call runs only when invoke does, and its result is not cached, so each invoke makes
        // the call again.
        switch (this.selector) {
            case 0:
                return com.braze.managers.h.j();
            case 1:
                return com.braze.managers.h.g();
            case 2:
                return com.braze.managers.h.h();
            case 3:
                return com.braze.managers.h.f();
            case 4:
                return com.braze.managers.i_2.a();
            case 5:
                return com.braze.managers.i_2.b();
            case 6:
                return com.braze.managers.k_2.c();
            case 7:
                return com.braze.managers.k_2.e();
            case 8:
                return com.braze.managers.k_2.f();
            case 9:
                return com.braze.managers.k_2.a();
            case 10:
                return com.braze.managers.k_2.b();
            case 11:
                // This is the no-argument l0_2.a, unlike the two-int overload used by
                // IntPairSupplier.
                return l0_2.a();
            case 12:
                return com.braze.managers.m_2.B();
            case 13:
                return com.braze.managers.m_2.g();
            case 14:
                return com.braze.managers.m_2.r();
            case 15:
                return com.braze.managers.m_2.h();
            case 16:
                return com.braze.managers.m_2.s();
            case 17:
                return com.braze.managers.m_2.t();
            case 18:
                return com.braze.managers.m_2.b();
            case 19:
                return com.braze.managers.m_2.y();
            case 20:
                return com.braze.managers.m_2.c();
            case 21:
                return com.braze.managers.m_2.i();
            case 22:
                return com.braze.managers.m_2.p();
            case 23:
                return com.braze.managers.m_2.q();
            case 24:
                return com.braze.managers.m_2.e();
            case 25:
                return com.braze.managers.m_2.E();
            case 26:
                return com.braze.managers.m_2.n();
            case 27:
                return com.braze.managers.m_2.A();
            case 28:
                return com.braze.managers.m_2.D();
            default:
                return com.braze.managers.m_2.x();
        }
    }
}
