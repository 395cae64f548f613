/*
 * Attaches a presenter to its view on each host start and detaches it on each stop.
 */
package com.sylerio.guacamole.behavioral.lifecycle.behaviors;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.mvp.IView;
import com.sylerio.guacamole.behavioral.lifecycle.IBehaviorLifecycleable;

import javax.inject.Provider;

public class PresenterBehavior<T extends IView, U extends IBehaviorLifecycleable> extends AbstractLifecycleBehavior<U> {
    private final T mView;
    /**
     * Read on every callback rather than once, so a presenter that only becomes available after
     * construction, such as an injected field, is still found.
     */
    private final Provider<IPresenter<T>> mPresenterProvider;

    public PresenterBehavior(T theView, IPresenter<T> thePresenter) {
        // Wraps a fixed presenter in a provider that always returns that same instance.
        this(theView, () -> thePresenter);
    }

    public PresenterBehavior(T theView, Provider<IPresenter<T>> thePresenterProvider) {
        mView = theView;
        mPresenterProvider = thePresenterProvider;
    }

    @Override
    public void onStart(U theLifecycleable) {
        mPresenterProvider.get().onAttach(mView);
    }

    @Override
    public void onStop(U theLifecycleable) {
        mPresenterProvider.get().onDetach(mView);
    }
}
