/*
 * Fills SchedulePresenter's two injected fields from providers: injectMembers sets both, while the
 * static helpers each set a single field from a provider passed in. The providers are stored and
 * asked again on every call, so whether a fresh model or handler is returned depends on the
 * provider.
 */
package com.sylerio.guacamole.schedule.presenters;

import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.schedule.models.ScheduleModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchedulePresenter_MembersInjector
    implements MembersInjector<SchedulePresenter> {
  private final Provider<ScheduleModel> mScheduleModelProvider;
  private final Provider<ErrorHandler> mErrorHandlerProvider;

  public SchedulePresenter_MembersInjector(
      Provider<ScheduleModel> mScheduleModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    // These asserts run only with JVM assertions on; otherwise a null provider is stored and fails
    // later when get() is called.
    assert mScheduleModelProvider != null;
    this.mScheduleModelProvider = mScheduleModelProvider;
    assert mErrorHandlerProvider != null;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
  }

  public static MembersInjector<SchedulePresenter> create(
      Provider<ScheduleModel> mScheduleModelProvider,
      Provider<ErrorHandler> mErrorHandlerProvider) {
    return new SchedulePresenter_MembersInjector(
        mScheduleModelProvider, mErrorHandlerProvider);
  }

  @Override
  public void injectMembers(SchedulePresenter instance) {
    // A null instance is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScheduleModel = mScheduleModelProvider.get();
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance for null.
   */
  public static void injectMScheduleModel(
      SchedulePresenter instance, Provider<ScheduleModel> mScheduleModelProvider) {
    instance.mScheduleModel = mScheduleModelProvider.get();
  }

  public static void injectMErrorHandler(
      SchedulePresenter instance, Provider<ErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }
}
