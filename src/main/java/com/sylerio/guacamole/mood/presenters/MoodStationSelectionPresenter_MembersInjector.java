/*
 * Fills the moods model and foreground analytics fields of a MoodStationSelectionPresenter from
 * two Dagger providers held since construction. injectMembers rejects a null target, then takes
 * one fresh value from each provider in turn. The static helpers set a single field from a
 * provider the caller passes in. Whether two presenters share one model depends on how the
 * provider is scoped, since get is called once per injection.
 */
package com.sylerio.guacamole.mood.presenters;

import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.mood.models.MoodsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodStationSelectionPresenter_MembersInjector
    implements MembersInjector<MoodStationSelectionPresenter> {
  private final Provider<MoodsModel> mMoodsModelProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  public MoodStationSelectionPresenter_MembersInjector(
      Provider<MoodsModel> mMoodsModelProvider, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider
    // surfaces later as a NullPointerException from get during injection.
    assert mMoodsModelProvider != null;
    this.mMoodsModelProvider = mMoodsModelProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  public static MembersInjector<MoodStationSelectionPresenter> create(
      Provider<MoodsModel> mMoodsModelProvider, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    return new MoodStationSelectionPresenter_MembersInjector(mMoodsModelProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MoodStationSelectionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMoodsModel = mMoodsModelProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Unlike injectMembers there is no null check here, so a null instance fails on the field write
   * with a NullPointerException.
   */
  public static void injectMMoodsModel(
      MoodStationSelectionPresenter instance, Provider<MoodsModel> mMoodsModelProvider) {
    instance.mMoodsModel = mMoodsModelProvider.get();
  }

  public static void injectMAnalytics(
      MoodStationSelectionPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
