/*
 * Callbacks for fragment behaviors, one each for attach, view creation, view destruction and
 * detach.
 */
package com.sylerio.guacamole.behavioral.fragment;

import com.sylerio.guacamole.behavioral.lifecycle.ILifecycleBehavior;

public interface IFragmentBehavior extends ILifecycleBehavior<IBehaviorFragment> {

    void onAttach(IBehaviorFragment fragment);

    void onViewCreated(IBehaviorFragment fragment);

    /**
     * Unlike the other callbacks, this one takes the concrete BehaviorFragment rather than
     * IBehaviorFragment.
     */
    void onDestroyView(BehaviorFragment fragment);

    void onDetach(IBehaviorFragment fragment);
}
