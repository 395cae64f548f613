/*
 * Sets the two @Inject fields of StreamMultiplexer.BrandPlayerModelProvider, the MyRadio and Live
 * models, from two Provider instances held by the injector.
 */
package com.sylerio.guacamole.playback.streams;

import com.sylerio.guacamole.myradio.streams.MyRadioPlayerModel;
import com.sylerio.guacamole.playback.live.models.LivePlayerModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamMultiplexer_BrandPlayerModelProvider_MembersInjector implements
    MembersInjector<StreamMultiplexer.BrandPlayerModelProvider> {
  private final Provider<MyRadioPlayerModel> mMyRadioPlayerModelProvider;

  private final Provider<LivePlayerModel> mLivePlayerModelProvider;

  public StreamMultiplexer_BrandPlayerModelProvider_MembersInjector(
      Provider<MyRadioPlayerModel> mMyRadioPlayerModelProvider,
      Provider<LivePlayerModel> mLivePlayerModelProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails later at get().
    assert mMyRadioPlayerModelProvider != null;
    this.mMyRadioPlayerModelProvider = mMyRadioPlayerModelProvider;
    assert mLivePlayerModelProvider != null;
    this.mLivePlayerModelProvider = mLivePlayerModelProvider;
  }

  public static MembersInjector<StreamMultiplexer.BrandPlayerModelProvider> create(
      Provider<MyRadioPlayerModel> mMyRadioPlayerModelProvider,
      Provider<LivePlayerModel> mLivePlayerModelProvider) {
    return new StreamMultiplexer_BrandPlayerModelProvider_MembersInjector(
        mMyRadioPlayerModelProvider, mLivePlayerModelProvider);
  }

  @Override
  public void injectMembers(StreamMultiplexer.BrandPlayerModelProvider instance) {
    // A null target fails immediately, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether the same model instance comes back depends on
    // the provider.
    instance.mMyRadioPlayerModel = mMyRadioPlayerModelProvider.get();
    instance.mLivePlayerModel = mLivePlayerModelProvider.get();
  }

  /**
   * Static single-field forms of injectMembers, with no null check on instance.
   */
  public static void injectMMyRadioPlayerModel(StreamMultiplexer.BrandPlayerModelProvider instance,
      Provider<MyRadioPlayerModel> mMyRadioPlayerModelProvider) {
    instance.mMyRadioPlayerModel = mMyRadioPlayerModelProvider.get();
  }

  public static void injectMLivePlayerModel(StreamMultiplexer.BrandPlayerModelProvider instance,
      Provider<LivePlayerModel> mLivePlayerModelProvider) {
    instance.mLivePlayerModel = mLivePlayerModelProvider.get();
  }
}
