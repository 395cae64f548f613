/*
 * Captures a long and an f_2 dispatcher so that a later invoke can pass both to one of two static
 * f_2 methods.
 */
package app.braze.callbacks;

import kotlin.jvm.functions.Function0;

public final class TimestampDispatchFunction implements Function0 {

	public final int selector;

	public final long value;

	public final com.braze.dispatch.f_2 dispatcher;

	public TimestampDispatchFunction(long value, com.braze.dispatch.f_2 dispatcher, int selector) {
		this.selector = selector;
		this.value = value;
		this.dispatcher = dispatcher;
	}

	@Override
	public final Object invoke() {
		// Only selector 0 picks f_2.a; every other value, not just 1, picks f_2.b, and both take
		// the value first and the dispatcher second.
		switch (this.selector) {
			case 0: return com.braze.dispatch.f_2.a(this.value, this.dispatcher);
			default: return com.braze.dispatch.f_2.b(this.value, this.dispatcher);
		}
	}

}
