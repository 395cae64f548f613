/*
 * Function0 that applies one of six static calls to a stored Object, chosen by selector, or
 * returns the object itself for any other selector.
 */
package app.delegates;

import com.braze.managers.b0_2;

import kotlin.jvm.functions.Function0;

public final class ObjectSupplier implements Function0 {
    public final int selector;
    public final Object value;

    public ObjectSupplier(Object value, int selector) {
        this.selector = selector;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return b0_2.a(this.value);
            case 1:
                return com.braze.requests.c_2.a(this.value);
            case 2:
                // Selectors 2 to 5 all go to support d_2, in the order c, d, a, b.
                return com.braze.support.d_2.c(this.value);
            case 3:
                return com.braze.support.d_2.d(this.value);
            case 4:
                return com.braze.support.d_2.a(this.value);
            case 5:
                return com.braze.support.d_2.b(this.value);
            // Identity branch: a selector outside 0 to 5 returns the same reference that was
            // stored.
            default:
                return this.value;
        }
    }
}
