/*
 * Dagger members injector for AdModel. It holds one provider for each injected field.
 * injectMembers pulls a value from each provider into the matching field and then calls init. The
 * static inject methods each set a single field or call init on its own, so a caller that uses
 * them must set all five fields before calling injectInit.
 */
package com.sylerio.guacamole.ads;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.storage.Preferences;
import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.error.rx.RetryHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdModel_MembersInjector implements MembersInjector<AdModel> {
  private final Provider<Preferences> mPreferencesProvider;
  private final Provider<ILocalizationModel> mLocalizationModelProvider;
  private final Provider<ApplicationStateModel> mApplicationStateModelProvider;
  private final Provider<IStreamObservable> mStreamObservableProvider;
  private final Provider<RetryHandler> mRetryHandlerProvider;

  public AdModel_MembersInjector(
      Provider<Preferences> mPreferencesProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ApplicationStateModel> mApplicationStateModelProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<RetryHandler> mRetryHandlerProvider) {  
    // These asserts run only when assertions are enabled, so a null provider otherwise surfaces
    // later as a NullPointerException from get.
    assert mPreferencesProvider != null;
    this.mPreferencesProvider = mPreferencesProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mApplicationStateModelProvider != null;
    this.mApplicationStateModelProvider = mApplicationStateModelProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  /**
   * Takes the same five providers as the constructor and passes them through in the same order.
   */
  public static MembersInjector<AdModel> create(
      Provider<Preferences> mPreferencesProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<ApplicationStateModel> mApplicationStateModelProvider,
      Provider<IStreamObservable> mStreamObservableProvider,
      Provider<RetryHandler> mRetryHandlerProvider) {  
    return new AdModel_MembersInjector(
        mPreferencesProvider,
        mLocalizationModelProvider,
        mApplicationStateModelProvider,
        mStreamObservableProvider,
        mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(AdModel instance) {  
    // A null instance fails here with a clear message rather than on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPreferences = mPreferencesProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mApplicationStateModel = mApplicationStateModelProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
    // Must stay after all five assignments, because init reads the preferences, the localization
    // model, the application state model, the stream observable and the retry handler. Any one of
    // them left null would fail while the observables are built.
    instance.init();
  }

  public static void injectMPreferences(AdModel instance, Provider<Preferences> mPreferencesProvider) {
    instance.mPreferences = mPreferencesProvider.get();
  }

  public static void injectMLocalizationModel(AdModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMApplicationStateModel(AdModel instance, Provider<ApplicationStateModel> mApplicationStateModelProvider) {
    instance.mApplicationStateModel = mApplicationStateModelProvider.get();
  }

  public static void injectMStreamObservable(AdModel instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  public static void injectMRetryHandler(AdModel instance, Provider<RetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Calls init without setting any fields, so those fields must already hold values.
   */
  public static void injectInit(AdModel instance) {
    instance.init();
  }
}
