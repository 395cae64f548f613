/*
 * Braze event subscriber that forwards each triggered event, together with the handler given at
 * construction, to an overload of the static h.a. The selector fixes which event type the
 * subscriber expects. trigger casts the event to that type, so an event of another type throws
 * ClassCastException.
 */
package app.delegates;

import com.braze.events.BrazeUserChangeEvent;
import com.braze.events.IEventSubscriber;

public final class HandlerEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final com.braze.managers.h handler;

    public HandlerEventSubscriber(com.braze.managers.h handler, int selector) {
        this.selector = selector;
        this.handler = handler;
    }

    @Override
    public final void trigger(Object event) {
        // Expected types by selector: 0 is q_2, 1 is c_2, 2 is b, 3 is BrazeUserChangeEvent, and
        // any other value is d_2.
        switch (this.selector) {
            case 0:
                com.braze.managers.h.a(this.handler, (com.braze.events.internal.q_2) event);
                return;
            case 1:
                com.braze.managers.h.a(this.handler, (com.braze.events.internal.c_2) event);
                return;
            case 2:
                com.braze.managers.h.a(this.handler, (com.braze.events.internal.b) event);
                return;
            case 3:
                com.braze.managers.h.a(this.handler, (BrazeUserChangeEvent) event);
                return;
            default:
                com.braze.managers.h.a(this.handler, (com.braze.events.internal.d_2) event);
                return;
        }
    }
}
