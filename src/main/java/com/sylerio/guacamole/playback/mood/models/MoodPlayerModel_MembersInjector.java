/*
 * Fills the four injected fields of a MoodPlayerModel from their providers. injectMembers sets all
 * four at once, calling get() on each provider every time it runs. The static inject methods set
 * one field at a time from a provider passed in by the caller. create() simply wraps the
 * constructor.
 */
package com.sylerio.guacamole.playback.mood.models;

import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.playback.players.models.VariableUrlsProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodPlayerModel_MembersInjector implements MembersInjector<MoodPlayerModel> {
  private final Provider<MoodLocalizationModel> mMoodLocalizationModelProvider;

  private final Provider<Integer> mMoodStationIdProvider;

  private final Provider<VariableUrlsProvider> mVariableUrlsProvider;

  private final Provider<IRetryHandler> mRetryHandlerProvider;

  public MoodPlayerModel_MembersInjector(
      Provider<MoodLocalizationModel> mMoodLocalizationModelProvider,
      Provider<Integer> mMoodStationIdProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and throws a NullPointerException at the first injection.
    assert mMoodLocalizationModelProvider != null;
    this.mMoodLocalizationModelProvider = mMoodLocalizationModelProvider;
    assert mMoodStationIdProvider != null;
    this.mMoodStationIdProvider = mMoodStationIdProvider;
    assert mVariableUrlsProvider != null;
    this.mVariableUrlsProvider = mVariableUrlsProvider;
    assert mRetryHandlerProvider != null;
    this.mRetryHandlerProvider = mRetryHandlerProvider;
  }

  public static MembersInjector<MoodPlayerModel> create(
      Provider<MoodLocalizationModel> mMoodLocalizationModelProvider,
      Provider<Integer> mMoodStationIdProvider,
      Provider<VariableUrlsProvider> mVariableUrlsProvider,
      Provider<IRetryHandler> mRetryHandlerProvider) {
    return new MoodPlayerModel_MembersInjector(
        mMoodLocalizationModelProvider,
        mMoodStationIdProvider,
        mVariableUrlsProvider,
        mRetryHandlerProvider);
  }

  @Override
  public void injectMembers(MoodPlayerModel instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model reads mMoodLocalizationModel, mVariableUrlsProvider and mRetryHandler in play(),
    // so injection must finish before play() is called.
    instance.mMoodLocalizationModel = mMoodLocalizationModelProvider.get();
    instance.mMoodStationId = mMoodStationIdProvider.get();
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null; a null instance
   * throws a NullPointerException when the field is assigned.
   */
  public static void injectMMoodLocalizationModel(
      MoodPlayerModel instance,
      Provider<MoodLocalizationModel> mMoodLocalizationModelProvider) {
    instance.mMoodLocalizationModel = mMoodLocalizationModelProvider.get();
  }

  public static void injectMMoodStationId(
      MoodPlayerModel instance,
      Provider<Integer> mMoodStationIdProvider) {
    instance.mMoodStationId = mMoodStationIdProvider.get();
  }

  public static void injectMVariableUrlsProvider(
      MoodPlayerModel instance, Provider<VariableUrlsProvider> mVariableUrlsProvider) {
    instance.mVariableUrlsProvider = mVariableUrlsProvider.get();
  }

  public static void injectMRetryHandler(
      MoodPlayerModel instance, Provider<IRetryHandler> mRetryHandlerProvider) {
    instance.mRetryHandler = mRetryHandlerProvider.get();
  }
}
