/*
 * Fills four fields of a MyDownloadsShowPresenter, namely the downloads model, stream multiplexer,
 * analytics and stream observable, each from its own Provider. The factory, or any other caller,
 * creates the injector with create and calls injectMembers once per new presenter. The static
 * injectM... methods each set a single field from a given provider, with no null check on the
 * instance.
 */
package com.sylerio.guacamole.mydownloads.listing.presenters;

import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.mydownloads.models.MyDownloadsModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDownloadsShowPresenter_MembersInjector implements MembersInjector<MyDownloadsShowPresenter> {
  private final Provider<MyDownloadsModel> mMyDownloadsModelProvider;

  private final Provider<IStreamMultiplexer> mStreamMultiplexerProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<IStreamObservable> mStreamObservableProvider;

  public MyDownloadsShowPresenter_MembersInjector(Provider<MyDownloadsModel> mMyDownloadsModelProvider, Provider<IStreamMultiplexer> mStreamMultiplexerProvider, Provider<IForegroundAnalytics> mAnalyticsProvider, Provider<IStreamObservable> mStreamObservableProvider) {  
    // These asserts take effect only with Java assertions enabled, so without them a null provider
    // is noticed only when injectMembers calls get on it.
    assert mMyDownloadsModelProvider != null;
    this.mMyDownloadsModelProvider = mMyDownloadsModelProvider;
    assert mStreamMultiplexerProvider != null;
    this.mStreamMultiplexerProvider = mStreamMultiplexerProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mStreamObservableProvider != null;
    this.mStreamObservableProvider = mStreamObservableProvider;
  }

  public static MembersInjector<MyDownloadsShowPresenter> create(Provider<MyDownloadsModel> mMyDownloadsModelProvider, Provider<IStreamMultiplexer> mStreamMultiplexerProvider, Provider<IForegroundAnalytics> mAnalyticsProvider, Provider<IStreamObservable> mStreamObservableProvider) {  
      return new MyDownloadsShowPresenter_MembersInjector(mMyDownloadsModelProvider, mStreamMultiplexerProvider, mAnalyticsProvider, mStreamObservableProvider);
  }

  @Override
  public void injectMembers(MyDownloadsShowPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so if an earlier provider throws, the later fields
    // stay unset on the partly injected instance.
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mStreamObservable = mStreamObservableProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field helpers do not reject a null instance, which fails
   * with a plain NullPointerException on the assignment.
   */
  public static void injectMMyDownloadsModel(MyDownloadsShowPresenter instance, Provider<MyDownloadsModel> mMyDownloadsModelProvider) {
    instance.mMyDownloadsModel = mMyDownloadsModelProvider.get();
  }

  public static void injectMStreamMultiplexer(MyDownloadsShowPresenter instance, Provider<IStreamMultiplexer> mStreamMultiplexerProvider) {
    instance.mStreamMultiplexer = mStreamMultiplexerProvider.get();
  }

  public static void injectMAnalytics(MyDownloadsShowPresenter instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMStreamObservable(MyDownloadsShowPresenter instance, Provider<IStreamObservable> mStreamObservableProvider) {
    instance.mStreamObservable = mStreamObservableProvider.get();
  }
}
