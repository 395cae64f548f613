/*
 * Callable that reads the keep-alive service registry's entry for one radio id when called, so the
 * lookup happens at call time and not at construction.
 */
package com.global.myradio.models;

import com.global.myradio.injection.MyRadioId;

import java.util.concurrent.Callable;

public final class MyRadioKeepAliveLookup implements Callable {
    public final MyRadioKeepAliveService service;
    public final MyRadioId radioId;

    public MyRadioKeepAliveLookup(MyRadioKeepAliveService myRadioKeepAliveService, MyRadioId myRadioId) {
        this.service = myRadioKeepAliveService;
        this.radioId = myRadioId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return this.service.registry.get(this.radioId);
    }
}
