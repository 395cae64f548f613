/*
 * Sets a ScheduleApiAdapter's URL parameterizer and schedule API fields from two providers for
 * Dagger. injectMembers fills both fields on a non-null instance, and the two static helpers each
 * set one field from a provider passed in, with no null check. The factory in this package runs
 * injectMembers on each adapter it creates.
 */
package com.sylerio.guacamole.schedule.models;

import com.global.guacamole.data.schedule.ScheduleApi;
import com.sylerio.guacamole.utils.uri.UrlParameterizer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleApiAdapter_MembersInjector
    implements MembersInjector<ScheduleApiAdapter> {
  private final Provider<UrlParameterizer> mUrlParameterizerProvider;

  private final Provider<ScheduleApi> mScheduleApiProvider;

  public ScheduleApiAdapter_MembersInjector(
      Provider<UrlParameterizer> mUrlParameterizerProvider,
      Provider<ScheduleApi> mScheduleApiProvider) {
    // These asserts take effect only when assertions are enabled; without them a null provider is
    // stored and fails at injection time.
    assert mUrlParameterizerProvider != null;
    this.mUrlParameterizerProvider = mUrlParameterizerProvider;
    assert mScheduleApiProvider != null;
    this.mScheduleApiProvider = mScheduleApiProvider;
  }

  public static MembersInjector<ScheduleApiAdapter> create(
      Provider<UrlParameterizer> mUrlParameterizerProvider,
      Provider<ScheduleApi> mScheduleApiProvider) {
    return new ScheduleApiAdapter_MembersInjector(mUrlParameterizerProvider, mScheduleApiProvider);
  }

  @Override
  public void injectMembers(ScheduleApiAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The URL parameterizer is set before the API; both come from a fresh get() call on each
    // injection.
    instance.mUrlParameterizer = mUrlParameterizerProvider.get();
    instance.mScheduleApi = mScheduleApiProvider.get();
  }

  /**
   * Sets only the parameterizer, leaving mScheduleApi as it was, and will fail on a null instance
   * instead of giving the message injectMembers gives.
   */
  public static void injectMUrlParameterizer(
      ScheduleApiAdapter instance,
      Provider<UrlParameterizer> mUrlParameterizerProvider) {
    instance.mUrlParameterizer = mUrlParameterizerProvider.get();
  }

  public static void injectMScheduleApi(
      ScheduleApiAdapter instance, Provider<ScheduleApi> mScheduleApiProvider) {
    instance.mScheduleApi = mScheduleApiProvider.get();
  }
}
