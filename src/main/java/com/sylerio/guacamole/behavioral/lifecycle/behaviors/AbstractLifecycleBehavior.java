/*
 * Gives every ILifecycleBehavior callback an empty body, so a concrete behavior overrides only the
 * events it needs. The class is not declared abstract, so an instance of it can be registered and
 * simply ignores every event.
 */
package com.sylerio.guacamole.behavioral.lifecycle.behaviors;

import android.content.Intent;
import android.os.Bundle;

import com.sylerio.guacamole.behavioral.lifecycle.IBehaviorLifecycleable;
import com.sylerio.guacamole.behavioral.lifecycle.ILifecycleBehavior;

public class AbstractLifecycleBehavior<T extends IBehaviorLifecycleable> implements ILifecycleBehavior<T> {

    @Override
    public void onCreate(T theLifecycleable) {

    }

    @Override
    public void onStart(T theLifecycleable) {

    }

    @Override
    public void onResume(T theLifecycleable) {

    }

    @Override
    public void onPause(T theLifecycleable) {

    }

    @Override
    public void onStop(T theLifecycleable) {

    }

    @Override
    public void onDestroy(T theLifecycleable) {

    }

    /**
     * Saving and restoring default to doing nothing, so a behavior that doesn't override them
     * leaves the Bundle untouched.
     */
    @Override
    public void onSaveInstanceState(T theLifecycleable, Bundle theBundle) {

    }

    @Override
    public void onRestoreInstanceState(T theLifecycleable, Bundle theBundle) {

    }

    @Override
    public void onBehaviorAttached(T theLifecycleable) {

    }

    @Override
    public void onBehaviorDetached(T theLifecycleable) {

    }

    @Override
    public void onNewIntent(T theLifecycleable, Intent theIntent) {

    }
}
