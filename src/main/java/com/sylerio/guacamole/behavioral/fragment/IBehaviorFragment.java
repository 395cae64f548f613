/*
 * Marker interface for fragments that host lifecycle behaviors; it adds nothing to
 * IBehaviorLifecycleable.
 */
package com.sylerio.guacamole.behavioral.fragment;

import com.sylerio.guacamole.behavioral.lifecycle.IBehaviorLifecycleable;

public interface IBehaviorFragment extends IBehaviorLifecycleable {
}
