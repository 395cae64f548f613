/*
 * Stateless Rx mapper that passes each MakeSomeNoiseDTO to LiveRadioPresenter._lambda$onAttach$26
 * and emits that result; every lambdaFactory$ call returns the same instance.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;

import rx.functions.Func1;

final class OnAttachNoiseC implements Func1 {
    private static final OnAttachNoiseC ourInstance = new OnAttachNoiseC();
    private OnAttachNoiseC() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return LiveRadioPresenter._lambda$onAttach$26((MakeSomeNoiseDTO) o);
    }
}
