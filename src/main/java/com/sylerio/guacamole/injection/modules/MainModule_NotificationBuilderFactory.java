/*
 * Exposes MainModule's notificationBuilder method as a Dagger factory, so requests for
 * NotificationBuilder are met by whatever the module builds from an AudioNotificationBuilder. The
 * module instance is fixed at construction while the audio builder is resolved again on every
 * get().
 */
package com.sylerio.guacamole.injection.modules;

import com.global.media_service.api.notification.NotificationBuilder;
import com.sylerio.guacamole.playback.notification.AudioNotificationBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MainModule_NotificationBuilderFactory implements Factory<NotificationBuilder> {
  private final MainModule module;

  private final Provider<AudioNotificationBuilder> audioNotificationBuilderProvider;

  public MainModule_NotificationBuilderFactory(MainModule module,
      Provider<AudioNotificationBuilder> audioNotificationBuilderProvider) {
    this.module = module;
    this.audioNotificationBuilderProvider = audioNotificationBuilderProvider;
  }

  @Override
  public NotificationBuilder get() {
    return notificationBuilder(module, audioNotificationBuilderProvider.get());
  }

  public static MainModule_NotificationBuilderFactory create(MainModule module,
      Provider<AudioNotificationBuilder> audioNotificationBuilderProvider) {
    return new MainModule_NotificationBuilderFactory(module, audioNotificationBuilderProvider);
  }

  // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
  // NotificationBuilder returned from here is never null.
  public static NotificationBuilder notificationBuilder(MainModule instance,
      AudioNotificationBuilder audioNotificationBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.notificationBuilder(audioNotificationBuilder));
  }
}
