/*
 * Forwards the fragment's lifecycle callbacks to registered behaviors. Every behavior goes into
 * LifecycleBehaviorHelper for create, start, resume, pause, stop, destroy and saved state.
 * IFragmentBehavior ones are also kept in mBehaviors for attach, view creation, view destruction
 * and detach. Events on the way up reach behaviors after super, and events on the way down reach
 * them before it.
 */
package com.sylerio.guacamole.behavioral.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.sylerio.guacamole.behavioral.lifecycle.ILifecycleBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.LifecycleBehaviorHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * The fragment counterpart of BehaviorActivity: lifecycle behaviors get the lifecycle events,
 * fragment behaviors also get attach, view creation, view destruction and detach.
 */
public class BehaviorFragment extends Fragment implements IBehaviorFragment {

	private final LifecycleBehaviorHelper<IBehaviorFragment> mLifecycleBehaviorHelper =
			new LifecycleBehaviorHelper<>(this);

	private final List<IFragmentBehavior> mBehaviors = new LinkedList<>();

	/**
	 * Attaches the behavior right after registering it, so it gets onBehaviorAttached before any
	 * later lifecycle event.
	 */
	public void addBehavior(final ILifecycleBehavior<IBehaviorFragment> behavior) {
		mLifecycleBehaviorHelper.addBehavior(behavior);
		behavior.onBehaviorAttached(this);
	}

	public void removeBehavior(final ILifecycleBehavior<IBehaviorFragment> behavior) {
		mLifecycleBehaviorHelper.removeBehavior(behavior);
		behavior.onBehaviorDetached(this);
	}

	/**
	 * The cast picks the lifecycle overload; without it the call would resolve to this method
	 * again and recurse without end, and the behavior would never reach the helper.
	 */
	public void addBehavior(final IFragmentBehavior behavior) {
		mBehaviors.add(behavior);
		addBehavior((ILifecycleBehavior<IBehaviorFragment>) behavior);
	}

	public void removeBehavior(final IFragmentBehavior behavior) {
		mBehaviors.remove(behavior);
		removeBehavior((ILifecycleBehavior<IBehaviorFragment>) behavior);
	}

	@Override
	@CallSuper
	public void onAttach(final Context context) {
		super.onAttach(context);
		// mBehaviors must not change from inside these callbacks: the for-each iterator of a
		// LinkedList would then throw ConcurrentModificationException.
		for (final IFragmentBehavior behavior: mBehaviors) {
			behavior.onAttach(this);
		}
	}

	@Override
	@CallSuper
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLifecycleBehaviorHelper.onCreate();
	}

	@Override
	@CallSuper
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		for (final IFragmentBehavior behavior: mBehaviors) {
			behavior.onViewCreated(this);
		}
		// Restore is sent only when there is saved state, once the view exists.
		if (savedInstanceState != null) {
			mLifecycleBehaviorHelper.onRestoreInstanceState(savedInstanceState);
		}
	}

	@Override
	@CallSuper
	public void onStart() {
		super.onStart();
		mLifecycleBehaviorHelper.onStart();
	}

	@Override
	@CallSuper
	public void onResume() {
		super.onResume();
		mLifecycleBehaviorHelper.onResume();
	}

	@Override
	@CallSuper
	public void onPause() {
		mLifecycleBehaviorHelper.onPause();
		super.onPause();
	}

	@Override
	@CallSuper
	public void onStop() {
		mLifecycleBehaviorHelper.onStop();
		super.onStop();
	}

	@Override
	@CallSuper
	public void onDestroyView() {
		for (final IFragmentBehavior behavior: mBehaviors) {
			behavior.onDestroyView(this);
		}
		super.onDestroyView();
	}

	@Override
	@CallSuper
	public void onDestroy() {
		mLifecycleBehaviorHelper.onDestroy();
		super.onDestroy();
	}

	@Override
	@CallSuper
	public void onDetach() {
		for (final IFragmentBehavior behavior: mBehaviors) {
			behavior.onDetach(this);
		}
		super.onDetach();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Behaviors write their state into the same bundle after the fragment's own; it comes back
		// to them through onRestoreInstanceState in onViewCreated.
		mLifecycleBehaviorHelper.onSaveInstanceState(outState);
	}
}
