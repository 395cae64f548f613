/*
 * Transition listener that forwards only the end event to a Consumer, with the other callbacks
 * left to TransitionListenerAdapter.
 */
package com.sylerio.guacamole.views.transitions;

import android.transition.Transition;

import java8.util.function.Consumer;

public class TransitionEndAdapter extends TransitionListenerAdapter {

  private final Consumer<Transition> mConsumer;

  public TransitionEndAdapter(Consumer<Transition> consumer) {
    mConsumer = consumer;
  }

  @Override
  public void onTransitionEnd(Transition transition) {
    // Passes on the same Transition instance that ended.
    mConsumer.accept(transition);
  }
}
