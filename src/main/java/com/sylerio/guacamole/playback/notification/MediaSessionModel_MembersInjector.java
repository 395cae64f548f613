/*
 * Fills a MediaSessionModel's eight injectable fields, which hold the context, playback
 * observables, stream and retry helpers, the seek model and the preferences. The constructor keeps
 * one provider per field. injectMembers reads each provider once and assigns the results in a
 * fixed order, and the static injectM methods assign one field from a provider the caller
 * supplies. MediaSessionModel_Factory takes a MembersInjector of this type and applies it right
 * after constructing each model.
 */
package com.sylerio.guacamole.playback.notification;

import android.content.Context;

import com.global.guacamole.network.IConnectivityObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.storage.BackgroundPreferences;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainSeekModel;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Only final provider references are stored, so an injector is immutable once built and can be
 * reused across models. Whether injected objects are shared between models is decided by each
 * provider, not here.
 */
public final class MediaSessionModel_MembersInjector 
    implements MembersInjector<MediaSessionModel> {
  private final Provider<Context> mContextProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<ITracklistObservable> mTracklistObservableProvider;

  private final Provider<IConnectivityObservable> mConnectivityObservableProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  private final Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider;

  private final Provider<BackgroundPreferences> mPreferencesProvider;

  public MediaSessionModel_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<IConnectivityObservable> mConnectivityObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider,
      Provider<BackgroundPreferences> mPreferencesProvider) {  
    // Each assert checks one provider only when assertions are enabled. With them off, a null
    // provider is accepted and throws a NullPointerException when injectMembers calls get() on it.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mTracklistObservableProvider != null;
    this.mTracklistObservableProvider = mTracklistObservableProvider;
    assert mConnectivityObservableProvider != null;
    this.mConnectivityObservableProvider = mConnectivityObservableProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
    assert mListenAgainSeekModelProvider != null;
    this.mListenAgainSeekModelProvider = mListenAgainSeekModelProvider;
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
  }

  /**
   * Arguments follow the constructor's order: context, stream, tracklist, connectivity,
   * multiplexer, retry handler, seek model, preferences. Each provider has a distinct type, so
   * swapping two of them fails to compile rather than misassigning a field.
   */
  public static MembersInjector<MediaSessionModel> create(
      Provider<Context> mContextProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<ITracklistObservable> mTracklistObservableProvider,
      Provider<IConnectivityObservable> mConnectivityObservableProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<IRetryHandler> mRetryHandlerProvider,
      Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider,
      Provider<BackgroundPreferences> mPreferencesProvider) {  
      return new MediaSessionModel_MembersInjector(mContextProvider, mStreamObservableProvider, mTracklistObservableProvider, mConnectivityObservableProvider, mStreamMultiplexerProvider, mRetryHandlerProvider, mListenAgainSeekModelProvider, mPreferencesProvider);
  }

  @Override
  public void injectMembers(MediaSessionModel instance) {
    // The null check runs before any provider is touched, so no dependency is created for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If a provider's get() throws partway through, the
    // fields before it are already set and the later ones keep their previous values.
    instance.mContext = mContextProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mTracklistObservable = mTracklistObservableProvider.get();
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    instance.mListenAgainSeekModel = mListenAgainSeekModelProvider.get();
    instance.mPreferences = mPreferencesProvider.get();
  }

  /**
   * The single-field injectors skip the null check on instance, so a null model raises a
   * NullPointerException at the assignment.
   */
  public static void injectMContext(MediaSessionModel instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMStreamObservable(MediaSessionModel instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMTracklistObservable(MediaSessionModel instance, Provider<ITracklistObservable> mTracklistObservableProvider) {
    instance.mTracklistObservable = mTracklistObservableProvider.get();
  }

  public static void injectMConnectivityObservable(MediaSessionModel instance, Provider<IConnectivityObservable> mConnectivityObservableProvider) {
    instance.mConnectivityObservable = mConnectivityObservableProvider.get();
  }

  public static void injectMStreamMultiplexer(MediaSessionModel instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMRetryHandler(MediaSessionModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  public static void injectMListenAgainSeekModel(MediaSessionModel instance, Provider<ListenAgainSeekModel> mListenAgainSeekModelProvider) {
    instance.mListenAgainSeekModel = mListenAgainSeekModelProvider.get();
  }

  public static void injectMPreferences(MediaSessionModel instance, Provider<BackgroundPreferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }
}
