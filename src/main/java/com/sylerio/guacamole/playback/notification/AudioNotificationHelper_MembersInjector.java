/*
 * Fills an AudioNotificationHelper's six injectable fields from Dagger providers. The constructor
 * stores one provider per field. injectMembers pulls a value from each provider and writes it
 * straight into the helper, and the static injectM methods set a single field from a provider the
 * caller passes in. These direct writes from another class compile only because the helper's
 * fields are not private.
 */
package com.sylerio.guacamole.playback.notification;

import android.app.Service;
import android.content.Context;

import com.global.guacamole.MessageBus;
import com.global.guacamole.playback.service.IStreamObservable;
import com.sylerio.guacamole.analytics.IBackgroundAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The injector keeps nothing but the providers, so one instance can serve any number of helpers.
 * Each injection asks every provider again, so whether two helpers share a Context or MessageBus
 * is decided by the provider alone.
 */
public final class AudioNotificationHelper_MembersInjector 
    implements MembersInjector<AudioNotificationHelper> {
  private final Provider<Context> mContextProvider;

  private final Provider<Service> mServiceProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  private final Provider<MediaSessionModel> mMediaSessionModelProvider;

  private final Provider<IBackgroundAnalytics> mBackgroundAnalyticsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  public AudioNotificationHelper_MembersInjector(
      Provider<Context> mContextProvider,
      Provider<Service> mServiceProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<MediaSessionModel> mMediaSessionModelProvider,
      Provider<IBackgroundAnalytics> mBackgroundAnalyticsProvider,
      Provider<MessageBus> mMessageBusProvider) {  
    // These asserts check for null only when Java assertions are enabled at run time. With them
    // off, a null provider is stored anyway and throws a NullPointerException at its first get()
    // during injection.
    assert mContextProvider != null;
    this.mContextProvider = mContextProvider;
    assert mServiceProvider != null;
    this.mServiceProvider = mServiceProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mMediaSessionModelProvider != null;
    this.mMediaSessionModelProvider = mMediaSessionModelProvider;
    assert mBackgroundAnalyticsProvider != null;
    this.mBackgroundAnalyticsProvider = mBackgroundAnalyticsProvider;
    assert mMessageBusProvider != null;
    this.mMessageBusProvider = mMessageBusProvider;
  }

  /**
   * This static entry point forwards to the constructor and takes the providers in the same order
   * as the fields.
   */
  public static MembersInjector<AudioNotificationHelper> create(
      Provider<Context> mContextProvider,
      Provider<Service> mServiceProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<MediaSessionModel> mMediaSessionModelProvider,
      Provider<IBackgroundAnalytics> mBackgroundAnalyticsProvider,
      Provider<MessageBus> mMessageBusProvider) {  
      return new AudioNotificationHelper_MembersInjector(mContextProvider, mServiceProvider, mStreamObservableProvider, mMediaSessionModelProvider, mBackgroundAnalyticsProvider, mMessageBusProvider);
  }

  @Override
  public void injectMembers(AudioNotificationHelper instance) {
    // A null target is rejected before any provider is asked for a value, so a rejected call
    // leaves no provider side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mContext = mContextProvider.get();
    instance.mService = mServiceProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mMediaSessionModel = mMediaSessionModelProvider.get();
    instance.mBackgroundAnalytics = mBackgroundAnalyticsProvider.get();
    instance.mMessageBus = mMessageBusProvider.get();
  }

  /**
   * Each static injector writes one field and does not check instance for null, so a null helper
   * raises a NullPointerException at the assignment.
   */
  public static void injectMContext(AudioNotificationHelper instance, Provider<Context> mContextProvider) {
    instance.mContext = mContextProvider.get();
  }

  public static void injectMService(AudioNotificationHelper instance, Provider<Service> mServiceProvider) {
    instance.mService = mServiceProvider.get();
  }

  public static void injectMStreamObservable(AudioNotificationHelper instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMMediaSessionModel(AudioNotificationHelper instance, Provider<MediaSessionModel> mMediaSessionModelProvider) {
    instance.mMediaSessionModel = mMediaSessionModelProvider.get();
  }

  public static void injectMBackgroundAnalytics(AudioNotificationHelper instance, Provider<IBackgroundAnalytics> mBackgroundAnalyticsProvider) {
    instance.mBackgroundAnalytics = mBackgroundAnalyticsProvider.get();
  }

  public static void injectMMessageBus(AudioNotificationHelper instance, Provider<MessageBus> mMessageBusProvider) {
    instance.mMessageBus = mMessageBusProvider.get();
  }
}
