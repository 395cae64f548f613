package com.sylerio.guacamole.behavioral.lifecycle;

import android.content.Intent;
import android.os.Bundle;

/**
 * Implement ILifecycleBehavior when you wish to mixin into an object's lifecycle.
 * Instead of inheriting, a behavior interjects into particular lifecycle events of a target class.
 * @param <T> Specifies the class that this behavior is targeted at.
 */
public interface ILifecycleBehavior<T extends IBehaviorLifecycleable> {
    void onBehaviorAttached(T theLifecycleable);
    void onBehaviorDetached(T theLifecycleable);
    /**
     * Receives the intent the target was relaunched with.
     */
    void onNewIntent(T theLifecycleable, Intent theIntent);
    void onCreate(T theLifecycleable);
    void onStart(T theLifecycleable);
    void onResume(T theLifecycleable);
    void onPause(T theLifecycleable);
    void onStop(T theLifecycleable);
    void onDestroy(T theLifecycleable);
    /**
     * Every behavior writes into the same bundle, so keys must not collide with those of other
     * behaviors.
     */
    void onSaveInstanceState(T theLifecycleable, Bundle theBundle);
    void onRestoreInstanceState(T theLifecycleable, Bundle theBundle);
}
