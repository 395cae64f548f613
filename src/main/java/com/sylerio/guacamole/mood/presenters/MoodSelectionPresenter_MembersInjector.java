/*
 * Sets the three injected fields of an existing MoodSelectionPresenter (the moods model, analytics
 * and error handler) from providers held since construction. injectMembers fills all three in one
 * call, and the presenter's factory uses it. The static methods set one field each from a provider
 * the caller passes.
 */
package com.sylerio.guacamole.mood.presenters;

import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.mood.models.MoodsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodSelectionPresenter_MembersInjector
    implements MembersInjector<MoodSelectionPresenter> {
  private final Provider<MoodsModel> mMoodsModelProvider;
  private final Provider<IForegroundAnalytics> mAnalyticsProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public MoodSelectionPresenter_MembersInjector(
      Provider<MoodsModel> mMoodsModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // These null checks only run when assertions are enabled.
    assert mMoodsModelProvider != null;
    this.mMoodsModelProvider = mMoodsModelProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<MoodSelectionPresenter> create(
      Provider<MoodsModel> mMoodsModelProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new MoodSelectionPresenter_MembersInjector(
        mMoodsModelProvider, mAnalyticsProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(MoodSelectionPresenter instance) {
    // A null presenter fails immediately with a descriptive NullPointerException rather than at
    // the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on every provider, so the fields receive whatever each binding
    // hands out at that moment.
    instance.mMoodsModel = mMoodsModelProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * There is no null check on instance here, so a null presenter fails at the field write.
   */
  public static void injectMMoodsModel(
      MoodSelectionPresenter instance, Provider<MoodsModel> mMoodsModelProvider) {
    instance.mMoodsModel = mMoodsModelProvider.get();
  }

  public static void injectMAnalytics(
      MoodSelectionPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMErrorHandler(
      MoodSelectionPresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
