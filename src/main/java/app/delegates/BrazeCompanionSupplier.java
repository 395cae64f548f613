/*
 * Argument-free Kotlin Function0 that dispatches on selector to one of 30 calls in the Braze
 * managers package and returns the result untouched. Selector values 0 to 28 each name one call,
 * while 29 and any other value, negatives included, reach the default branch. The instance holds
 * no state besides the selector.
 */
package app.delegates;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;
import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

public final class BrazeCompanionSupplier implements Function0 {
    /**
     * Fixed at construction; decides the single call that invoke makes.
     */
    public final int selector;

    public BrazeCompanionSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeGeofenceManager.l();
            case 1:
                return BrazeGeofenceManager.z();
            case 2:
                return ((BrazeGeofenceManager.Companion) null).h();
            case 3:
                return ((BrazeGeofenceManager.Companion) null).a();
            case 4:
                return ((BrazeGeofenceManager.Companion) null).b();
            case 5:
                return ((BrazeGeofenceManager.Companion) null).c();
            case 6:
                return ((BrazeGeofenceManager.Companion) null).f();
            case 7:
                // Selectors 7 to 28 call static methods grouped by owning class: 7 in a_2, 8 to 12
                // in a0_2, 13 in b, 14 to 23 in b0_2, and 24 to 28 in h.
                return com.braze.managers.a_2.b();
            case 8:
                return a0_2.i();
            case 9:
                return a0_2.b();
            case 10:
                return a0_2.j();
            case 11:
                return a0_2.e();
            case 12:
                return a0_2.d();
            case 13:
                return com.braze.managers.b.b();
            case 14:
                return b0_2.c();
            case 15:
                return b0_2.f();
            case 16:
                return b0_2.g();
            case 17:
                return b0_2.h();
            case 18:
                return b0_2.i();
            case 19:
                return b0_2.d();
            case 20:
                return b0_2.e();
            case 21:
                return b0_2.b();
            case 22:
                return b0_2.j();
            case 23:
                return b0_2.k();
            case 24:
                return com.braze.managers.h.e();
            case 25:
                return com.braze.managers.h.c();
            case 26:
                return com.braze.managers.h.m();
            case 27:
                return com.braze.managers.h.k();
            case 28:
                return com.braze.managers.h.a();
            // The default also catches values the switch does not list, so an out-of-range
            // selector calls h.b() instead of failing.
            default:
                return com.braze.managers.h.b();
        }
    }
}
