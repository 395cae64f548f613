/*
 * Routes an event to one of three static handlers, each given the stored target and the event. The
 * selector set at construction picks the handler, and so the types that target and event must
 * have.
 */
package app.braze.callbacks;

import com.braze.dispatch.h;
import com.braze.events.IEventSubscriber;
import com.braze.events.internal.p_2;
import com.braze.events.internal.y_2;
import com.braze.managers.i_2;
import com.braze.managers.k0_2;

public final class EventTriggerSubscriber implements IEventSubscriber {

	public final int selector;

	public final Object target;

	public EventTriggerSubscriber(Object target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final void trigger(Object event) {
		// Target and event are cast to the chosen handler's parameter types, so a mismatched
		// pairing throws ClassCastException at trigger time; selectors other than 0 and 1 go to
		// k0_2.
		switch (this.selector) {
			case 0: h.a((h)this.target, (com.braze.events.internal.dispatchmanager.c_2)event);
				return;
			case 1: i_2.a((i_2)this.target, (y_2)event);
				return;
			default: k0_2.a((k0_2)this.target, (p_2)event);
				return;
		}
	}

}
