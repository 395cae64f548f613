/*
 * Declares an updater Completable plus seekBack and seekForward operations.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import rx.Completable;

public interface IListenAgainSeekModel {

    Completable getUpdater();

    void seekBack();

    void seekForward();
}
