/*
 * Rx mapper that keeps an Observable and, for each item, returns what
 * LiveRadioPresenter._lambda$onAttach$28 makes of that Observable and the item; each
 * lambdaFactory$ call wraps its own Observable.
 */
package com.sylerio.guacamole.live.presenters;

import rx.Observable;
import rx.functions.Func1;

final class OnAttachThirdObservable implements Func1 {
    private final Observable observable;

    private OnAttachThirdObservable(final Observable observable) {
        this.observable = observable;
    }

    public static Func1 lambdaFactory$(final Observable observable) {
        return new OnAttachThirdObservable(observable);
    }

    @Override
    public Object call(final Object o) {
        return LiveRadioPresenter._lambda$onAttach$28(this.observable, o);
    }
}
