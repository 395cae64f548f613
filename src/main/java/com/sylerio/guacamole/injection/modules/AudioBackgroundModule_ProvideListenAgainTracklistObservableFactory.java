/*
 * Supplies the LISTEN_AGAIN-qualified ITracklistObservable by resolving a
 * ListenAgainTracklistModel and passing it through
 * AudioBackgroundModule.provideListenAgainTracklistObservable, which returns the model itself. The
 * factory's type carries no qualifier. It is the module method's StreamQualifier annotation that
 * sets this binding apart from the status-following ITracklistObservable.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainTracklistModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideListenAgainTracklistObservableFactory implements Factory<ITracklistObservable> {
  private final AudioBackgroundModule module;
  /**
   * This field yields the ListenAgainTracklistModel itself, not an ITracklistObservableProvider.
   */
  private final Provider<ListenAgainTracklistModel> tracklistObservableProvider;

  public AudioBackgroundModule_ProvideListenAgainTracklistObservableFactory(AudioBackgroundModule module, Provider<ListenAgainTracklistModel> tracklistObservableProvider) {
    assert module != null;
    this.module = module;
    assert tracklistObservableProvider != null;
    this.tracklistObservableProvider = tracklistObservableProvider;
  }

  @Override
  public ITracklistObservable get() {
    // Each call resolves the model anew. If the module's result is null, this throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideListenAgainTracklistObservable(tracklistObservableProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(AudioBackgroundModule module, Provider<ListenAgainTracklistModel> tracklistObservableProvider) {
    return new AudioBackgroundModule_ProvideListenAgainTracklistObservableFactory(module, tracklistObservableProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideListenAgainTracklistObservable(ListenAgainTracklistModel)}.
   */
  public static ITracklistObservable proxyProvideListenAgainTracklistObservable(AudioBackgroundModule instance, ListenAgainTracklistModel tracklistObservable) {
    return instance.provideListenAgainTracklistObservable(tracklistObservable);
  }
}
