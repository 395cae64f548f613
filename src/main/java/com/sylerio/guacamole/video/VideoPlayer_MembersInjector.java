/*
 * Dagger member injector for VideoPlayer: it holds one provider per @Inject field and, in
 * injectMembers, stores each provider's current get() result in the matching field. VideoPlayer is
 * built by its own constructor with a host, so its dependencies arrive only when this injector
 * runs, and they must be in place before setupVideo uses the factory and localization model. The
 * static inject methods each set one field from a given provider, for callers that fill fields
 * individually.
 */
package com.sylerio.guacamole.video;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.audio.AudioFocusCoordinator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayer_MembersInjector implements MembersInjector<VideoPlayer>
{
  private final Provider<NativeVideoFactory> mNativeVideoFactoryProvider;
  private final Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider;
  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;
  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  public VideoPlayer_MembersInjector(
      Provider<NativeVideoFactory> mNativeVideoFactoryProvider,
      Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mNativeVideoFactoryProvider != null;
    this.mNativeVideoFactoryProvider = mNativeVideoFactoryProvider;
    assert mAudioFocusCoordinatorProvider != null;
    this.mAudioFocusCoordinatorProvider = mAudioFocusCoordinatorProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same four providers.
   */
  public static MembersInjector<VideoPlayer> create(
      Provider<NativeVideoFactory> mNativeVideoFactoryProvider,
      Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider) {
    return new VideoPlayer_MembersInjector(mNativeVideoFactoryProvider, mAudioFocusCoordinatorProvider, mStreamMultiplexerProvider, mLocalizationModelProvider);
  }

  @Override
  public void injectMembers(VideoPlayer instance) {
    // A null target is rejected with an explicit NullPointerException before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets whatever its provider returns now; whether that is a shared or a new object
    // depends on how the binding is scoped.
    instance.mNativeVideoFactory = mNativeVideoFactoryProvider.get();
    instance.mAudioFocusCoordinator = mAudioFocusCoordinatorProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  /**
   * Unlike injectMembers this does no null check on instance, so a null instance ends in a
   * NullPointerException at the assignment.
   */
  public static void injectMNativeVideoFactory(VideoPlayer instance,
      Provider<NativeVideoFactory> mNativeVideoFactoryProvider) {
    instance.mNativeVideoFactory = mNativeVideoFactoryProvider.get();
  }

  public static void injectMAudioFocusCoordinator(VideoPlayer instance,
      Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider) {
    instance.mAudioFocusCoordinator = mAudioFocusCoordinatorProvider.get();
  }

  public static void injectMStreamMultiplexer(VideoPlayer instance,
      Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMLocalizationModel(VideoPlayer instance,
      Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }
}
