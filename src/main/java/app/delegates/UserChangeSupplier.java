/*
 * Function0 that carries a BrazeUserChangeEvent into one of three static calls: h.a for selector
 * 0, h.b for 1, and BrazeInAppMessageManager.B for any other value.
 */
package app.delegates;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class UserChangeSupplier implements Function0 {
    public final int selector;
    /**
     * Forwarded as the same reference on every invoke.
     */
    public final BrazeUserChangeEvent event;

    public UserChangeSupplier(BrazeUserChangeEvent brazeUserChangeEvent, int selector) {
        this.selector = selector;
        this.event = brazeUserChangeEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.h.a(this.event);
            case 1:
                return com.braze.managers.h.b(this.event);
            default:
                return BrazeInAppMessageManager.B(this.event);
        }
    }
}
