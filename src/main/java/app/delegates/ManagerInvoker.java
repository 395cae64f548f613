/*
 * Binds one m_2 instance and defers a static call on it. invoke passes the stored instance to c
 * for kind 0, to b for kind 1, and to a for any other kind, returning that call's result.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

public final class ManagerInvoker implements Function0 {
    public final int kind;
    public final com.braze.managers.m_2 manager;
    
    public ManagerInvoker(final com.braze.managers.m_2 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return com.braze.managers.m_2.c(manager);
            }
            case 1: {
                return com.braze.managers.m_2.b(manager);
            }
            default: {
                return com.braze.managers.m_2.a(manager);
            }
        }
    }
}
