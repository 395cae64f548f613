/*
 * Holds suspension state for ScrollConnection.fling, keeping the resumed value and a label between
 * resumes.
 */
package app.scroll;

import app.continuations.ContinuationBase;

public final class DelayContinuation extends ContinuationBase {

	public int label;

	public Object result;

	public final ScrollConnection owner;

	public DelayContinuation(ScrollConnection owner, ContinuationBase continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object value) {
		this.result = value;
		// Sets the sign bit on label before calling fling again with this continuation, passing 0L
		// as its first argument.
		this.label |= Integer.MIN_VALUE;
		return this.owner.fling(0L, this);
	}

}
