/*
 * Adapts event delivery to the static y_2.a overloads. The manager and a kind are bound at
 * construction, and trigger casts each incoming event to the type that kind expects before
 * forwarding the event together with the manager.
 */
package app.delegates;

import com.braze.events.IEventSubscriber;
import com.braze.events.internal.a0_2;
import com.braze.events.internal.b0_2;
import com.braze.managers.y_2;

public final class ManagerEventSubscriber2 implements IEventSubscriber {
    public final int kind;
    public final y_2 manager;
    
    public ManagerEventSubscriber2(final y_2 manager, final int kind) {
        this.kind = kind;
        this.manager = manager;
    }
    
    @Override
    public final void trigger(final Object o) {
        switch (kind) {
            // Kinds other than 0, 1 and 2 cast the event to h. An event of another type makes
            // trigger throw ClassCastException, so the kind must match the event type subscribed
            // to.
            default: {
                y_2.a(manager, (com.braze.events.internal.h)o);
                return;
            }
            case 0: {
                y_2.a(manager, (a0_2)o);
                return;
            }
            case 1: {
                y_2.a(manager, (b0_2)o);
                return;
            }
            case 2: {
                y_2.a(manager, (com.braze.events.internal.o_2)o);
                return;
            }
        }
    }
}
