/*
 * Bundles a coroutine scope, a callback state, a derived progress value, an active flag, four
 * float holders and a mutex. The min and max holders are seeded from the constructor, and the
 * position and velocity holders start at 0. getProgress reads the derived holder as a float, and
 * isActive reads the active flag.
 */
package app.scroll;

import androidx.compose.runtime.C_2;
import androidx.compose.runtime.State;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.i0_2;
import androidx.compose.runtime.m0_2;
import androidx.compose.runtime.r_2;

import app.sync.ActionMutex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class ProgressState {

	public final CoroutineScope scope;

	public final State callback;

	public final m0_2 activeState;

	public final C_2 progressState;

	public final i0_2 position;

	public final i0_2 velocity;

	public final i0_2 maxValue;

	public final i0_2 minValue;

	public final ActionMutex mutex;

	public ProgressState(@NotNull CoroutineScope scope, @NotNull State<? extends Function0<Unit>> callback, float minValue, float maxValue) {
		this.scope = scope;
		this.callback = callback;
		// The ProgressFunction receives this instance before activeState and the float holders
		// below are assigned.
		this.progressState = r_2.u(new ProgressFunction(this, 1));
		// Starts as FALSE, so isActive returns false until the flag is changed.
		this.activeState = r_2.A(Boolean.FALSE, e0_2.e);
		this.position = r_2.y(0f);
		this.velocity = r_2.y(0f);
		// The constructor takes min before max but assigns max first; each holder still gets its
		// own argument.
		this.maxValue = r_2.y(maxValue);
		this.minValue = r_2.y(minValue);
		this.mutex = new ActionMutex();
	}

	public final float getProgress() {
		// The held value is cast to Number, so any numeric type converts to float.
		return ((Number) this.progressState.getValue()).floatValue();
	}

	public final boolean isActive() {
		return (Boolean) this.activeState.getValue();
	}
}
