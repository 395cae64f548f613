/*
 * Holds an f_2 instance and defers one of four static f_2 methods on it until invoke runs; the
 * selector fixed at construction picks the method.
 */
package app.braze.callbacks;

import com.braze.dispatch.f_2;

import kotlin.jvm.functions.Function0;

public final class DispatchFunction implements Function0 {

	public final int selector;

	public final f_2 target;

	public DispatchFunction(f_2 target, int selector) {
		this.selector = selector;
		this.target = target;
	}

	@Override
	public final Object invoke() {
		// Selectors 0, 1 and 2 pick c, a and d; every other value picks b.
		switch (this.selector) {
			case 0: return f_2.c(this.target);
			case 1: return f_2.a(this.target);
			case 2: return f_2.d(this.target);
			default: return f_2.b(this.target);
		}
	}

}
