/*
 * Rx action bound to one LiveRadioPresenter that passes each emitted String, together with that
 * presenter, to LiveRadioPresenter._lambda$onAttach$21; a non-String item fails the cast.
 */
package com.sylerio.guacamole.live.presenters;

import rx.functions.Action1;

final class OnAttachFirstString implements Action1 {
    private final LiveRadioPresenter presenter;

    private OnAttachFirstString(final LiveRadioPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 lambdaFactory$(final LiveRadioPresenter presenter) {
        return new OnAttachFirstString(presenter);
    }

    @Override
    public void call(final Object o) {
        LiveRadioPresenter._lambda$onAttach$21(this.presenter, (String) o);
    }
}
