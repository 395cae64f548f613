/*
 * Event subscriber bound to an a0_2 instance. trigger hands the event to the matching static
 * a0_2.a overload. The selector fixes the event type: 0 is r_2, 1 is q_2, 2 is k_2, 3 is j_2, and
 * any other value is d_2.
 */
package app.delegates;

import com.braze.events.IEventSubscriber;
import com.braze.managers.a0_2;

public final class ManagerEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final a0_2 manager;

    public ManagerEventSubscriber(a0_2 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object event) {
        // The cast happens before the call, so an event of the wrong type fails with
        // ClassCastException without reaching a0_2.
        switch (this.selector) {
            case 0:
                a0_2.a(this.manager, (com.braze.events.internal.r_2) event);
                return;
            case 1:
                a0_2.a(this.manager, (com.braze.events.internal.q_2) event);
                return;
            case 2:
                a0_2.a(this.manager, (com.braze.events.internal.k_2) event);
                return;
            case 3:
                a0_2.a(this.manager, (com.braze.events.internal.j_2) event);
                return;
            default:
                a0_2.a(this.manager, (com.braze.events.internal.d_2) event);
                return;
        }
    }
}
