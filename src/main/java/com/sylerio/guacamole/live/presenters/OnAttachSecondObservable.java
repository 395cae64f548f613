/*
 * Rx mapper that keeps an Observable and, for each item, returns what
 * LiveRadioPresenter._lambda$onAttach$22 builds from that Observable and the item; each
 * lambdaFactory$ call wraps its own Observable.
 */
package com.sylerio.guacamole.live.presenters;

import rx.Observable;
import rx.functions.Func1;

final class OnAttachSecondObservable implements Func1 {
    private final Observable observable;

    private OnAttachSecondObservable(final Observable observable) {
        this.observable = observable;
    }

    public static Func1 lambdaFactory$(final Observable observable) {
        return new OnAttachSecondObservable(observable);
    }

    @Override
    public Object call(final Object o) {
        return LiveRadioPresenter._lambda$onAttach$22(this.observable, o);
    }
}
