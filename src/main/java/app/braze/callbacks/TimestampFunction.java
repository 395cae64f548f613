/*
 * Defers a call that takes the stored long to one of eleven static methods in the dispatch,
 * managers, models and triggers packages. The selector given at construction picks the method, and
 * invoke returns its result.
 */
package app.braze.callbacks;

import com.braze.managers.a0_2;
import com.braze.managers.h;
import com.braze.managers.i_2;
import com.braze.managers.m_2;
import com.braze.managers.n_2;
import com.braze.managers.r_2;

import kotlin.jvm.functions.Function0;

public final class TimestampFunction implements Function0 {

	public final int selector;

	public final long value;

	public TimestampFunction(long value, int selector) {
		this.selector = selector;
		this.value = value;
	}

	@Override
	public final Object invoke() {
		// Two different classes named f_2 are reached by full name: dispatch.f_2 at selector 0,
		// and triggers.managers.f_2 as the default for any selector outside 0 to 9.
		switch (this.selector) {
			case 0: return com.braze.dispatch.f_2.c(this.value);
			case 1: return a0_2.a(this.value);
			case 2: return h.a(this.value);
			case 3: return i_2.c(this.value);
			case 4: return i_2.a(this.value);
			case 5: return m_2.b(this.value);
			case 6: return n_2.a(this.value);
			case 7: return r_2.a(this.value);
			case 8: return com.braze.models.outgoing.event.a_2.b(this.value);
			case 9: return com.braze.triggers.managers.d_2.a(this.value);
			default: return com.braze.triggers.managers.f_2.a(this.value);
		}
	}

}
