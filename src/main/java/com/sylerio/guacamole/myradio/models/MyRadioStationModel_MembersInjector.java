/*
 * Sets the five injected fields of a MyRadioStationModel from matching providers: playlist,
 * localization model, API observable, session model and response validator.
 * MyRadioStationModel_Factory.get passes each new model through here. That way these fields are
 * set before getStationIdObservable builds its stream from them. injectMembers asks every provider
 * for a value on each call, and each static inject helper does the same for a single field.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.models.localization.ILocalizationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Observable;

public final class MyRadioStationModel_MembersInjector
    implements MembersInjector<MyRadioStationModel> {
  private final Provider<MyRadioPlaylist> mPlaylistProvider;

  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<Observable<MyRadioApi>> mApiObservableProvider;

  private final Provider<MyRadioSessionModel> mSessionModelProvider;

  private final Provider<IMyRadioResponseValidator> mValidatorProvider;

  public MyRadioStationModel_MembersInjector(
      Provider<MyRadioPlaylist> mPlaylistProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<Observable<MyRadioApi>> mApiObservableProvider,
      Provider<MyRadioSessionModel> mSessionModelProvider,
      Provider<IMyRadioResponseValidator> mValidatorProvider) {
    // These null checks run only with assertions enabled; with them off, a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert mPlaylistProvider != null;
    this.mPlaylistProvider = mPlaylistProvider;
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mApiObservableProvider != null;
    this.mApiObservableProvider = mApiObservableProvider;
    assert mSessionModelProvider != null;
    this.mSessionModelProvider = mSessionModelProvider;
    assert mValidatorProvider != null;
    this.mValidatorProvider = mValidatorProvider;
  }

  public static MembersInjector<MyRadioStationModel> create(
      Provider<MyRadioPlaylist> mPlaylistProvider,
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<Observable<MyRadioApi>> mApiObservableProvider,
      Provider<MyRadioSessionModel> mSessionModelProvider,
      Provider<IMyRadioResponseValidator> mValidatorProvider) {
    return new MyRadioStationModel_MembersInjector(
        mPlaylistProvider,
        mLocalizationModelProvider,
        mApiObservableProvider,
        mSessionModelProvider,
        mValidatorProvider);
  }

  @Override
  public void injectMembers(MyRadioStationModel instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called once per injection, so whether models share these objects
    // depends on what the providers return.
    instance.mPlaylist = mPlaylistProvider.get();
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mApiObservable = mApiObservableProvider.get();
    instance.mSessionModel = mSessionModelProvider.get();
    instance.mValidator = mValidatorProvider.get();
  }

  /**
   * These single-field helpers skip the null check on instance, so a null instance fails with a
   * plain NullPointerException at the field write.
   */
  public static void injectMPlaylist(
      MyRadioStationModel instance, Provider<MyRadioPlaylist> mPlaylistProvider) {
    instance.mPlaylist = mPlaylistProvider.get();
  }

  public static void injectMLocalizationModel(
      MyRadioStationModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMApiObservable(
      MyRadioStationModel instance, Provider<Observable<MyRadioApi>> mApiObservableProvider) {
    instance.mApiObservable = mApiObservableProvider.get();
  }

  public static void injectMSessionModel(
      MyRadioStationModel instance, Provider<MyRadioSessionModel> mSessionModelProvider) {
    instance.mSessionModel = mSessionModelProvider.get();
  }

  public static void injectMValidator(
      MyRadioStationModel instance, Provider<IMyRadioResponseValidator> mValidatorProvider) {
    instance.mValidator = mValidatorProvider.get();
  }
}
