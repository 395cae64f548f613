/*
 * Supplies the MYRADIO-qualified ITracklistObservable: each get() takes a MyRadioTracklistModel
 * from its provider and runs it through
 * BrandAudioBackgroundModule.provideMyRadioTracklistObservable, which returns the same object. A
 * null result is rejected.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory implements Factory<ITracklistObservable> {
  private final BrandAudioBackgroundModule module;

  private final Provider<MyRadioTracklistModel> myRadioTracklistModelProvider;

  public BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory(BrandAudioBackgroundModule module, Provider<MyRadioTracklistModel> myRadioTracklistModelProvider) {
    // These asserts are skipped unless the JVM runs with -ea, so in a normal run a null argument
    // is stored without complaint.
    assert module != null;
    this.module = module;
    assert myRadioTracklistModelProvider != null;
    this.myRadioTracklistModelProvider = myRadioTracklistModelProvider;
  }

  @Override
  public ITracklistObservable get() {
    // The provider is asked first, then the module; a null from the module throws a
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideMyRadioTracklistObservable(myRadioTracklistModelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ITracklistObservable> create(BrandAudioBackgroundModule module, Provider<MyRadioTracklistModel> myRadioTracklistModelProvider) {
    return new BrandAudioBackgroundModule_ProvideMyRadioTracklistObservableFactory(module, myRadioTracklistModelProvider);
  }

  /** Proxies {@link BrandAudioBackgroundModule#provideMyRadioTracklistObservable(MyRadioTracklistModel)}. */
  public static ITracklistObservable proxyProvideMyRadioTracklistObservable(BrandAudioBackgroundModule instance, MyRadioTracklistModel myRadioTracklistModel) {
    // Calls the module directly, with no null check and no provider, for callers that already hold
    // the model.
    return instance.provideMyRadioTracklistObservable(myRadioTracklistModel);
  }
}
