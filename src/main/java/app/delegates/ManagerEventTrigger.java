/*
 * Event subscriber bound to one s0_2 target. trigger casts the event to q_2 for kind 0 and to t_2
 * for every other kind, then passes it with the target to the matching static s0_2.a overload.
 */
package app.delegates;

import com.braze.events.IEventSubscriber;
import com.braze.managers.s0_2;

public final class ManagerEventTrigger implements IEventSubscriber {
    public final int kind;
    public final s0_2 target;
    
    public ManagerEventTrigger(final s0_2 target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final void trigger(final Object o) {
        switch (kind) {
            default: {
                s0_2.a(target, (com.braze.events.internal.t_2)o);
                return;
            }
            case 0: {
                s0_2.a(target, (com.braze.events.internal.q_2)o);
                return;
            }
        }
    }
}
