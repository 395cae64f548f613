/*
 * Rx action bound to one LiveRadioPresenter that casts each item to a kotlin Pair and passes it,
 * with the presenter, to LiveRadioPresenter._lambda$onAttach$19; ToSocialPair builds Pairs of this
 * type.
 */
package com.sylerio.guacamole.live.presenters;

import kotlin.Pair;

import rx.functions.Action1;

final class OnAttachSocialPair implements Action1 {
    private final LiveRadioPresenter presenter;

    private OnAttachSocialPair(final LiveRadioPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 lambdaFactory$(final LiveRadioPresenter presenter) {
        return new OnAttachSocialPair(presenter);
    }

    @Override
    public void call(final Object o) {
        LiveRadioPresenter._lambda$onAttach$19(this.presenter, (Pair) o);
    }
}
