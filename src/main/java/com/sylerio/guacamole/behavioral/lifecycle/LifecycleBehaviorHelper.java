/*
 * Fans each lifecycle callback of one host out to a list of behaviors. The host creates one helper
 * with itself as the target and registers behaviors through addBehavior. It then forwards each of
 * its own lifecycle events to the matching method here. That method calls every registered
 * behavior in registration order and passes the stored host. Only the nine event methods dispatch;
 * onBehaviorAttached and onBehaviorDetached are not called from this class.
 */
package com.sylerio.guacamole.behavioral.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedList;
import java.util.List;

public class LifecycleBehaviorHelper<T extends IBehaviorLifecycleable> {
    /**
     * Kept in registration order and not deduplicated, so a behavior added twice receives each
     * event twice.
     */
    private final List<ILifecycleBehavior<T>> mBehaviors;
    /**
     * Target passed to every behavior on every dispatch; callers never supply it per event.
     */
    private final T mBehaviorLifecycleable;

    public LifecycleBehaviorHelper(T theBehaviorLifecycleable) {
        mBehaviors = new LinkedList<>();
        mBehaviorLifecycleable = theBehaviorLifecycleable;
    }

    public void addBehavior(ILifecycleBehavior<T> theBehavior) {
        mBehaviors.add(theBehavior);
    }

    /**
     * Removes only the first entry equal to the argument; removing a behavior that was never added
     * does nothing.
     */
    public void removeBehavior(ILifecycleBehavior<T> theBehavior) {
        mBehaviors.remove(theBehavior);
    }

    /**
     * Each dispatch method walks the list front to back, so a behavior added earlier always sees
     * the event before one added later.
     */
    public void onCreate() {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onCreate(mBehaviorLifecycleable);
        }
    }

    public void onStart() {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onStart(mBehaviorLifecycleable);
        }
    }

    public void onResume() {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onResume(mBehaviorLifecycleable);
        }
    }

    public void onPause() {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onPause(mBehaviorLifecycleable);
        }
    }

    public void onStop() {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onStop(mBehaviorLifecycleable);
        }
    }

    public void onDestroy() {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onDestroy(mBehaviorLifecycleable);
        }
    }

    /**
     * Every behavior writes into the same Bundle, so two behaviors using one key overwrite each
     * other and the last registered wins.
     */
    public void onSaveInstanceState(Bundle theBundle) {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onSaveInstanceState(mBehaviorLifecycleable, theBundle);
        }
    }

    public void onRestoreInstanceState(Bundle theBundle) {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onRestoreInstanceState(mBehaviorLifecycleable, theBundle);
        }
    }

    public void onNewIntent(Intent theIntent) {
        for (ILifecycleBehavior<T> behavior : mBehaviors) {
            behavior.onNewIntent(mBehaviorLifecycleable, theIntent);
        }
    }
}
