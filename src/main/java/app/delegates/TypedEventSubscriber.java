/*
 * Event subscriber bound to an m_2 instance that forwards each event to the static m_2.a overload
 * picked by selector.
 */
package app.delegates;

import com.braze.events.IEventSubscriber;

public final class TypedEventSubscriber implements IEventSubscriber {
    public final int selector;
    public final com.braze.managers.m_2 manager;

    public TypedEventSubscriber(com.braze.managers.m_2 manager, int selector) {
        this.selector = selector;
        this.manager = manager;
    }

    @Override
    public final void trigger(Object object) {
        switch (this.selector) {
            // Selector 0 accepts only null: any non-null event throws ClassCastException, and
            // otherwise m_2.a receives a null s_2.
            case 0:
                if (object != null) {
                    throw new ClassCastException();
                }
                com.braze.managers.m_2.a(this.manager, (com.braze.events.internal.s_2) null);
                return;
            case 1:
                com.braze.managers.m_2.a(this.manager, (com.braze.events.internal.u_2) object);
                return;
            // Selector 1 casts to u_2 and every other value to v_2; a mismatched type throws
            // before m_2.a runs.
            default:
                com.braze.managers.m_2.a(this.manager, (com.braze.events.internal.v_2) object);
                return;
        }
    }
}
