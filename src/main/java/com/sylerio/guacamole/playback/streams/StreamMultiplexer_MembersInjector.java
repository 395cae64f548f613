/*
 * Completes a constructed StreamMultiplexer: it sets the focus coordinator and the listen-again
 * factory fields, then calls init with a headset monitor. Each dependency comes from its own
 * Provider, fetched on each injection.
 */
package com.sylerio.guacamole.playback.streams;

import com.sylerio.guacamole.audio.AudioFocusCoordinator;
import com.sylerio.guacamole.audio.HeadsetPlugChangedMonitor;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamMultiplexer_MembersInjector implements MembersInjector<StreamMultiplexer> {
  private final Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider;

  private final Provider<ListenAgainPlayerModelFactory> mListenAgainPlayerModelFactoryProvider;

  private final Provider<HeadsetPlugChangedMonitor> headsetPlugChangedMonitorProvider;

  public StreamMultiplexer_MembersInjector(
      Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider,
      Provider<ListenAgainPlayerModelFactory> mListenAgainPlayerModelFactoryProvider,
      Provider<HeadsetPlugChangedMonitor> headsetPlugChangedMonitorProvider) {
    // These null checks are asserts, so they apply only when assertions are enabled.
    assert mAudioFocusCoordinatorProvider != null;
    this.mAudioFocusCoordinatorProvider = mAudioFocusCoordinatorProvider;
    assert mListenAgainPlayerModelFactoryProvider != null;
    this.mListenAgainPlayerModelFactoryProvider = mListenAgainPlayerModelFactoryProvider;
    assert headsetPlugChangedMonitorProvider != null;
    this.headsetPlugChangedMonitorProvider = headsetPlugChangedMonitorProvider;
  }

  public static MembersInjector<StreamMultiplexer> create(
      Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider,
      Provider<ListenAgainPlayerModelFactory> mListenAgainPlayerModelFactoryProvider,
      Provider<HeadsetPlugChangedMonitor> headsetPlugChangedMonitorProvider) {
    return new StreamMultiplexer_MembersInjector(
        mAudioFocusCoordinatorProvider,
        mListenAgainPlayerModelFactoryProvider,
        headsetPlugChangedMonitorProvider);
  }

  @Override
  public void injectMembers(StreamMultiplexer instance) {
    if (instance == null) {
      // The instance is checked before any provider is called.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are set before init runs, because the headset listener installed by init can
    // call pause(), which uses mAudioFocusCoordinator.
    instance.mAudioFocusCoordinator = mAudioFocusCoordinatorProvider.get();
    instance.mListenAgainPlayerModelFactory = mListenAgainPlayerModelFactoryProvider.get();
    // init takes the monitor as an argument, so the monitor is not stored as a field on the
    // multiplexer.
    instance.init(headsetPlugChangedMonitorProvider.get());
  }

  /**
   * These static helpers do one step each, with no null check. Calling injectInit sets a headset
   * listener on the monitor it is given once more.
   */
  public static void injectMAudioFocusCoordinator(StreamMultiplexer instance,
      Provider<AudioFocusCoordinator> mAudioFocusCoordinatorProvider) {
    instance.mAudioFocusCoordinator = mAudioFocusCoordinatorProvider.get();
  }

  public static void injectMListenAgainPlayerModelFactory(StreamMultiplexer instance,
      Provider<ListenAgainPlayerModelFactory> mListenAgainPlayerModelFactoryProvider) {
    instance.mListenAgainPlayerModelFactory = mListenAgainPlayerModelFactoryProvider.get();
  }

  public static void injectInit(StreamMultiplexer instance,
      Provider<HeadsetPlugChangedMonitor> headsetPlugChangedMonitorProvider) {
    instance.init(headsetPlugChangedMonitorProvider.get());
  }
}
