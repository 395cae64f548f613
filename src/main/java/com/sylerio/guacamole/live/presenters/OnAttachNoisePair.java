/*
 * Rx two-argument action bound to one ILiveRadioView that takes a Mapper first and a
 * MakeSomeNoiseDTO second, the same order ToNoisePair uses for its Pair, and passes both with the
 * view to LiveRadioPresenter._lambda$onAttach$29.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;
import com.global.guacamole.types.Mapper;
import com.sylerio.guacamole.live.views.ILiveRadioView;

import rx.functions.Action2;

final class OnAttachNoisePair implements Action2 {
    private final ILiveRadioView view;

    private OnAttachNoisePair(final ILiveRadioView view) {
        this.view = view;
    }

    public static Action2 lambdaFactory$(final ILiveRadioView view) {
        return new OnAttachNoisePair(view);
    }

    @Override
    public void call(final Object o, final Object o2) {
        LiveRadioPresenter._lambda$onAttach$29(this.view, (Mapper) o, (MakeSomeNoiseDTO) o2);
    }
}
