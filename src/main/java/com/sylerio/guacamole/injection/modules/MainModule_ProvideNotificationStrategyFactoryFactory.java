/*
 * Exposes MainModule's provideNotificationStrategyFactory as a Dagger factory for
 * NotificationStrategyFactory. Each get() resolves five strategy providers, for podcasts,
 * catch-up, live video, on-demand video and live restart, and hands them with the fixed module
 * instance to the module method, which builds the factory. The strategies reach the module in the
 * same order as the fields are declared, and only a non-null result is returned.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.media_service.api.notification.NotificationStrategyFactory;
import com.sylerio.guacamole.playback.notification.strategies.CatchUpNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.LiveRestartNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.LiveVideoNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.OnDemandVideoNotificationStrategy;
import com.sylerio.guacamole.playback.notification.strategies.PodcastNotificationStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainModule_ProvideNotificationStrategyFactoryFactory implements Factory<NotificationStrategyFactory> {
  // Held so the module's instance method can be called; the same module object serves every get().
  private final MainModule module;

  private final Provider<PodcastNotificationStrategy> podcastNotificationMetadataStrategyProvider;

  private final Provider<CatchUpNotificationStrategy> catchUpNotificationStrategyProvider;

  private final Provider<LiveVideoNotificationStrategy> liveVideoNotificationStrategyProvider;

  private final Provider<OnDemandVideoNotificationStrategy> onDemandVideoNotificationStrategyProvider;

  private final Provider<LiveRestartNotificationStrategy> liveRestartNotificationStrategyProvider;

  // Every strategy parameter has a distinct type, so passing the providers in the wrong order
  // fails to compile rather than silently swapping strategies.
  public MainModule_ProvideNotificationStrategyFactoryFactory(MainModule module,
      Provider<PodcastNotificationStrategy> podcastNotificationMetadataStrategyProvider,
      Provider<CatchUpNotificationStrategy> catchUpNotificationStrategyProvider,
      Provider<LiveVideoNotificationStrategy> liveVideoNotificationStrategyProvider,
      Provider<OnDemandVideoNotificationStrategy> onDemandVideoNotificationStrategyProvider,
      Provider<LiveRestartNotificationStrategy> liveRestartNotificationStrategyProvider) {
    this.module = module;
    this.podcastNotificationMetadataStrategyProvider = podcastNotificationMetadataStrategyProvider;
    this.catchUpNotificationStrategyProvider = catchUpNotificationStrategyProvider;
    this.liveVideoNotificationStrategyProvider = liveVideoNotificationStrategyProvider;
    this.onDemandVideoNotificationStrategyProvider = onDemandVideoNotificationStrategyProvider;
    this.liveRestartNotificationStrategyProvider = liveRestartNotificationStrategyProvider;
  }

  // Resolves the five providers left to right in argument order on each call, so every strategy is
  // fetched again per get(); if one provider throws, the ones after it are not resolved and no
  // factory is returned.
  @Override
  public NotificationStrategyFactory get() {
    return provideNotificationStrategyFactory(module, podcastNotificationMetadataStrategyProvider.get(), catchUpNotificationStrategyProvider.get(), liveVideoNotificationStrategyProvider.get(), onDemandVideoNotificationStrategyProvider.get(), liveRestartNotificationStrategyProvider.get());
  }

  // Only stores the module and providers in a new factory; none of the providers is resolved until
  // get() runs.
  public static MainModule_ProvideNotificationStrategyFactoryFactory create(MainModule module,
      Provider<PodcastNotificationStrategy> podcastNotificationMetadataStrategyProvider,
      Provider<CatchUpNotificationStrategy> catchUpNotificationStrategyProvider,
      Provider<LiveVideoNotificationStrategy> liveVideoNotificationStrategyProvider,
      Provider<OnDemandVideoNotificationStrategy> onDemandVideoNotificationStrategyProvider,
      Provider<LiveRestartNotificationStrategy> liveRestartNotificationStrategyProvider) {
    return new MainModule_ProvideNotificationStrategyFactoryFactory(module, podcastNotificationMetadataStrategyProvider, catchUpNotificationStrategyProvider, liveVideoNotificationStrategyProvider, onDemandVideoNotificationStrategyProvider, liveRestartNotificationStrategyProvider);
  }

  // Lets a caller build the factory from strategy objects already in hand;
  // checkNotNullFromProvides throws NullPointerException when the module method returns null, so a
  // null factory never leaves this method.
  public static NotificationStrategyFactory provideNotificationStrategyFactory(
      MainModule instance,
      PodcastNotificationStrategy podcastNotificationMetadataStrategy,
      CatchUpNotificationStrategy catchUpNotificationStrategy,
      LiveVideoNotificationStrategy liveVideoNotificationStrategy,
      OnDemandVideoNotificationStrategy onDemandVideoNotificationStrategy,
      LiveRestartNotificationStrategy liveRestartNotificationStrategy) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationStrategyFactory(podcastNotificationMetadataStrategy, catchUpNotificationStrategy, liveVideoNotificationStrategy, onDemandVideoNotificationStrategy, liveRestartNotificationStrategy));
  }
}
