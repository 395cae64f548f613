/*
 * Fills the two injected fields of a ListenAgainSeekModel, the progress source and the stream
 * multiplexer, from providers given at construction. injectMembers sets both in one call;
 * ListenAgainSeekModel_Factory takes a MembersInjector of this type and runs it on each new model.
 * The static methods each set one field from a provider passed in by the caller.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.playback.IStreamProgressObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ListenAgainSeekModel_MembersInjector implements MembersInjector<ListenAgainSeekModel> {
  private final Provider<IStreamProgressObservable> mStreamProgressObservableProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  public ListenAgainSeekModel_MembersInjector(
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    assert mStreamProgressObservableProvider != null;
    this.mStreamProgressObservableProvider = mStreamProgressObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
  }

  public static MembersInjector<ListenAgainSeekModel> create(
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    return new ListenAgainSeekModel_MembersInjector(
        mStreamProgressObservableProvider, mStreamMultiplexerProvider);
  }

  /**
   * Both fields must be set before getUpdater is first called, because createUpdater reads the
   * progress observable while building its chain and calls the multiplexer from inside it.
   */
  @Override
  public void injectMembers(ListenAgainSeekModel instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mStreamProgressObservable = mStreamProgressObservableProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMStreamProgressObservable(
      ListenAgainSeekModel instance,
      Provider<IStreamProgressObservable> mStreamProgressObservableProvider) {
    instance.mStreamProgressObservable = mStreamProgressObservableProvider.get();
  }

  /**
   * Like the other static setter, this has no null check on instance.
   */
  public static void injectMStreamMultiplexer(
      ListenAgainSeekModel instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }
}
