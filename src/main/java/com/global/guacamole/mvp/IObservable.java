package com.global.guacamole.mvp;

/**
 * Something that tells the listeners added to it of its changes.
 */
public interface IObservable<LISTENER> {

    void addListener(LISTENER listener);

    void removeListener(LISTENER listener);
}
