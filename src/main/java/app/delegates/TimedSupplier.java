/*
 * Function0 that pairs a timestamp with an i_2 instance and passes both, timestamp first, to i_2.b
 * for selector 0 or to i_2.a for any other selector.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

public final class TimedSupplier implements Function0 {
    public final int selector;
    /**
     * A long, forwarded unchanged to the chosen call.
     */
    public final long timestamp;
    public final com.braze.managers.i_2 store;

    public TimedSupplier(long timestamp, com.braze.managers.i_2 store, int selector) {
        this.selector = selector;
        this.timestamp = timestamp;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.i_2.b(this.timestamp, this.store);
            default:
                return com.braze.managers.i_2.a(this.timestamp, this.store);
        }
    }
}
