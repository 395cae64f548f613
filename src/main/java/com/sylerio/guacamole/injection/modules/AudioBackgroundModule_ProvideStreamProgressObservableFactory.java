/*
 * Supplies IStreamProgressObservable by resolving a StreamProgressModel from its provider and
 * passing it through AudioBackgroundModule.provideStreamProgressObservable, which returns the
 * model unchanged. get is the checked path used for injection, and the static proxy calls the
 * module method directly.
 */
package com.sylerio.guacamole.injection.modules;

import com.sylerio.guacamole.playback.IStreamProgressObservable;
import com.sylerio.guacamole.playback.StreamProgressModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AudioBackgroundModule_ProvideStreamProgressObservableFactory implements Factory<IStreamProgressObservable> {
  private final AudioBackgroundModule module;
  private final Provider<StreamProgressModel> streamProgressModelProvider;

  /**
   * Only with JVM assertions enabled do these reject null. Without them, a null module or provider
   * fails later in get with NullPointerException.
   */
  public AudioBackgroundModule_ProvideStreamProgressObservableFactory(AudioBackgroundModule module, Provider<StreamProgressModel> streamProgressModelProvider) {
    assert module != null;
    this.module = module;
    assert streamProgressModelProvider != null;
    this.streamProgressModelProvider = streamProgressModelProvider;
  }

  @Override
  public IStreamProgressObservable get() {
    // Each call asks the provider again, so any sharing of the model comes from that provider. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStreamProgressObservable(streamProgressModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IStreamProgressObservable> create(AudioBackgroundModule module, Provider<StreamProgressModel> streamProgressModelProvider) {
    return new AudioBackgroundModule_ProvideStreamProgressObservableFactory(module, streamProgressModelProvider);
  }

  /**
   * Proxies {@link AudioBackgroundModule#provideStreamProgressObservable(StreamProgressModel)}.
   */
  public static IStreamProgressObservable proxyProvideStreamProgressObservable(AudioBackgroundModule instance, StreamProgressModel streamProgressModel) {
    // Returns whatever the module method gives, null included, for the caller's own arguments.
    return instance.provideStreamProgressObservable(streamProgressModel);
  }
}
