/*
 * Ties a view's attach and detach to the host's start and stop: each start calls onAttach and each
 * stop calls onDetach.
 */
package com.sylerio.guacamole.behavioral.lifecycle.behaviors;

import com.sylerio.guacamole.behavioral.lifecycle.IAttachableView;
import com.sylerio.guacamole.behavioral.lifecycle.IBehaviorLifecycleable;

public class AttachableViewBehavior<U extends IBehaviorLifecycleable> extends AbstractLifecycleBehavior<U> {

    /**
     * Fixed at construction; the host argument of the callbacks is never used.
     */
    private final IAttachableView mView;

    public AttachableViewBehavior(IAttachableView attachableView) {
        mView = attachableView;
    }

    @Override
    public void onStart(U theLifecycleable) {
        mView.onAttach();
    }

    @Override
    public void onStop(U theLifecycleable) {
        mView.onDetach();
    }
}
