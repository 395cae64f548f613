/*
 * Wraps one of thirty fixed, argument-free static calls as a Kotlin Function0. The selector given
 * at construction picks the call, and invoke returns that call's result unchanged.
 */
package app.braze.callbacks;

import app.serialization.EnumSerializerFactory;

import com.braze.dispatch.h;
import com.braze.events.a_2;
import com.global.core.player.PlayTrackType;

import kotlin.jvm.functions.Function0;

public final class ActionFunction implements Function0 {

	public final int selector;

	public ActionFunction(int selector) {
		this.selector = selector;
	}

	@Override
	public final Object invoke() {
		// Cases 0 to 28 each map to one call; any other value, negatives and 29 or more included,
		// falls through to a_2.Q().
		switch (this.selector) {
			case 0: return h.a();
			// Passes the fully qualified enum name and every PlayTrackType constant to
			// EnumSerializerFactory.create.
			case 1: return EnumSerializerFactory.create("com.global.core.player.PlayTrackType", PlayTrackType.values());
			case 2: return a_2.b();
			case 3: return a_2.e();
			case 4: return a_2.c();
			case 5: return a_2.d();
			case 6: return a_2.V();
			case 7: return a_2.W();
			case 8: return a_2.n();
			case 9: return a_2.a();
			case 10: return a_2.d0();
			case 11: return a_2.e0();
			case 12: return a_2.M();
			case 13: return a_2.N();
			case 14: return a_2.u();
			case 15: return a_2.m();
			case 16: return a_2.b0();
			case 17: return a_2.f();
			case 18: return a_2.g();
			case 19: return a_2.h();
			case 20: return a_2.i();
			case 21: return a_2.j();
			case 22: return a_2.k();
			case 23: return a_2.l();
			case 24: return a_2.S();
			case 25: return a_2.T();
			case 26: return a_2.J();
			case 27: return a_2.K();
			case 28: return a_2.P();
			default: return a_2.Q();
		}
	}

}
