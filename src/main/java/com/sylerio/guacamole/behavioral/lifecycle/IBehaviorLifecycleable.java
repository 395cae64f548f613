package com.sylerio.guacamole.behavioral.lifecycle;

/**
 * Objects implementing this interface can have behaviors attached to their lifecycle.
 */
public interface IBehaviorLifecycleable {
}
