package com.sylerio.guacamole.views.transitions;

import android.transition.Transition;

/**
 * Transition listener whose callbacks all do nothing, so a subclass overrides only those it needs.
 */
public abstract class TransitionListenerAdapter implements Transition.TransitionListener {

  @Override
  public void onTransitionStart(Transition transition) {
  }

  @Override
  public void onTransitionEnd(Transition transition) {
  }

  @Override
  public void onTransitionCancel(Transition transition) {
  }

  @Override
  public void onTransitionPause(Transition transition) {
  }

  @Override
  public void onTransitionResume(Transition transition) {
  }
}
