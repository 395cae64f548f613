/*
 * Holds an i_2 model and a selector; on invoke it passes the model to one of nine static methods
 * in h, m_2, z_2, f0_2 and t_2 and returns that method's result.
 */
package app.braze.callbacks;

import com.braze.dispatch.h;
import com.braze.managers.m_2;
import com.braze.managers.z_2;
import com.braze.models.i_2;
import com.braze.storage.f0_2;
import com.braze.storage.t_2;

import kotlin.jvm.functions.Function0;

public final class ModelFunction implements Function0 {

	public final int selector;

	public final i_2 target;

	public ModelFunction(i_2 target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		// Selectors 0 to 7 each name one call; any other value, negatives included, runs t_2.b.
		switch (this.selector) {
			case 0: return h.a(this.target);
			case 1: return m_2.b(this.target);
			case 2: return m_2.c(this.target);
			case 3: return m_2.d(this.target);
			case 4: return m_2.e(this.target);
			case 5: return m_2.f(this.target);
			case 6: return z_2.b(this.target);
			case 7: return f0_2.c(this.target);
			default: return t_2.b(this.target);
		}
	}

}
