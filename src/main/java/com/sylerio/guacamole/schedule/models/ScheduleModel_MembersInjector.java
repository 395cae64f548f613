/*
 * Fills the two dependency fields of a ScheduleModel from Dagger providers after the object
 * already exists. injectMembers asks each stored provider for a value at call time and writes it
 * straight into the model's fields, so those fields must stay visible to this package. The static
 * helpers each set one field from a provider the caller passes in. create wraps the two providers,
 * and the injector keeps them for its whole life.
 */
package com.sylerio.guacamole.schedule.models;

import com.global.guacamole.models.localization.ILocalizationModel;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleModel_MembersInjector implements MembersInjector<ScheduleModel> {
  private final Provider<ILocalizationModel> mLocalizationModelProvider;

  private final Provider<IScheduleObservable> mScheduleObservableProvider;

  public ScheduleModel_MembersInjector(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IScheduleObservable> mScheduleObservableProvider) {
    // These checks are asserts, so they only run when the JVM has assertions enabled. Without
    // that, a null provider is stored silently and fails later, at its first get() call.
    assert mLocalizationModelProvider != null;
    this.mLocalizationModelProvider = mLocalizationModelProvider;
    assert mScheduleObservableProvider != null;
    this.mScheduleObservableProvider = mScheduleObservableProvider;
  }

  @Override
  public void injectMembers(ScheduleModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLocalizationModel = mLocalizationModelProvider.get();
    instance.mScheduleObservable = mScheduleObservableProvider.get();
  }

  public static MembersInjector<ScheduleModel> create(
      Provider<ILocalizationModel> mLocalizationModelProvider,
      Provider<IScheduleObservable> mScheduleObservableProvider) {
    return new ScheduleModel_MembersInjector(
        mLocalizationModelProvider, mScheduleObservableProvider);
  }

  public static void injectMLocalizationModel(
      ScheduleModel instance, Provider<ILocalizationModel> mLocalizationModelProvider) {
    instance.mLocalizationModel = mLocalizationModelProvider.get();
  }

  public static void injectMScheduleObservable(
      ScheduleModel instance, Provider<IScheduleObservable> mScheduleObservableProvider) {
    instance.mScheduleObservable = mScheduleObservableProvider.get();
  }
}
