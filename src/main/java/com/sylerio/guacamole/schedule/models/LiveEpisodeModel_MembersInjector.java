/*
 * Sets a LiveEpisodeModel's schedule observable field from a provider for Dagger. injectMembers
 * rejects a null instance, while the static helper sets the same field from a provider passed in,
 * with no null check.
 */
package com.sylerio.guacamole.schedule.models;

import com.sylerio.guacamole.playback.live.models.IScheduleObservable;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveEpisodeModel_MembersInjector
    implements MembersInjector<LiveEpisodeModel> {
  private final Provider<IScheduleObservable> mScheduleObservableProvider;

  public LiveEpisodeModel_MembersInjector(
      Provider<IScheduleObservable> mScheduleObservableProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert mScheduleObservableProvider != null;
    this.mScheduleObservableProvider = mScheduleObservableProvider;
  }

  public static MembersInjector<LiveEpisodeModel> create(
      Provider<IScheduleObservable> mScheduleObservableProvider) {
    return new LiveEpisodeModel_MembersInjector(mScheduleObservableProvider);
  }

  @Override
  public void injectMembers(LiveEpisodeModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection; whether that yields a shared instance depends on
    // how it is bound.
    instance.mScheduleObservable = mScheduleObservableProvider.get();
  }

  public static void injectMScheduleObservable(
      LiveEpisodeModel instance, Provider<IScheduleObservable> mScheduleObservableProvider) {
    instance.mScheduleObservable = mScheduleObservableProvider.get();
  }
}
