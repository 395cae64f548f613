/*
 * Function0 that feeds a stored d_2 instance to one of six static methods chosen by selector and
 * returns the result. Selectors 0 and 1 use f_2, 2 and 3 use g_2, 4 calls h.a, and every other
 * value calls h.b.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

public final class ManagerSupplier implements Function0 {
    public final int selector;
    /**
     * The same instance is passed on every invoke; the supplier keeps no other state.
     */
    public final com.braze.managers.d_2 manager;

    public ManagerSupplier(com.braze.managers.d_2 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.f_2.a(this.manager);
            case 1:
                return com.braze.managers.f_2.b(this.manager);
            case 2:
                return com.braze.managers.g_2.c(this.manager);
            case 3:
                return com.braze.managers.g_2.b(this.manager);
            case 4:
                return com.braze.managers.h.a(this.manager);
            default:
                return com.braze.managers.h.b(this.manager);
        }
    }
}
