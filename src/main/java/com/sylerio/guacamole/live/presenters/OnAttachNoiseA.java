/*
 * Stateless Rx mapper that forwards each MakeSomeNoiseDTO to
 * LiveRadioPresenter._lambda$onAttach$24 and emits its result; lambdaFactory$ returns one shared
 * instance.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.MakeSomeNoiseDTO;

import rx.functions.Func1;

final class OnAttachNoiseA implements Func1 {
    private static final OnAttachNoiseA ourInstance = new OnAttachNoiseA();
    private OnAttachNoiseA() {}
    public static Func1 lambdaFactory$() { return ourInstance; }

    @Override
    public Object call(final Object o) {
        return LiveRadioPresenter._lambda$onAttach$24((MakeSomeNoiseDTO) o);
    }
}
