/*
 * Rx action bound to one LiveRadioPresenter that passes each emitted String, together with that
 * presenter, to LiveRadioPresenter._lambda$onAttach$23; a non-String item fails the cast.
 */
package com.sylerio.guacamole.live.presenters;

import rx.functions.Action1;

final class OnAttachSecondString implements Action1 {
    private final LiveRadioPresenter presenter;

    private OnAttachSecondString(final LiveRadioPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 lambdaFactory$(final LiveRadioPresenter presenter) {
        return new OnAttachSecondString(presenter);
    }

    @Override
    public void call(final Object o) {
        LiveRadioPresenter._lambda$onAttach$23(this.presenter, (String) o);
    }
}
