/*
 * Fills the injectable fields of a BrandHostActivity from five providers held since construction.
 * injectMembers first runs the BrandActivity injector's presenter step with the BrandPresenter
 * provider, then assigns the host's own fields, so any field both steps write ends with the host
 * value. The static inject methods each set one field on its own, for callers that assign fields
 * individually rather than all at once.
 */
package com.sylerio.guacamole.brand.host.views;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.brand.BrandPreferences;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandHostPresenter;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrandHostActivity_MembersInjector implements MembersInjector<BrandHostActivity> {
  private final Provider<BrandPresenter> mBrandPresenterProvider;

  private final Provider<BrandHostPresenter> mBrandHostPresenterProvider;

  private final Provider<Brand> mBrandProvider;

  private final Provider<IForegroundAnalytics> mAnalyticsProvider;

  private final Provider<BrandPreferences> mBrandPreferencesProvider;

  public BrandHostActivity_MembersInjector(
      Provider<BrandPresenter> mBrandPresenterProvider,
      Provider<BrandHostPresenter> mBrandHostPresenterProvider,
      Provider<Brand> mBrandProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider) {  
    // Java assert only runs when assertions are enabled; otherwise a null provider is stored and
    // fails later with a NullPointerException at its first get().
    assert mBrandPresenterProvider != null;
    this.mBrandPresenterProvider = mBrandPresenterProvider;
    assert mBrandHostPresenterProvider != null;
    this.mBrandHostPresenterProvider = mBrandHostPresenterProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
    assert mAnalyticsProvider != null;
    this.mAnalyticsProvider = mAnalyticsProvider;
    assert mBrandPreferencesProvider != null;
    this.mBrandPreferencesProvider = mBrandPreferencesProvider;
  }

  /**
   * Static factory that only forwards the five providers to the constructor; each call builds a
   * new injector.
   */
  public static MembersInjector<BrandHostActivity> create(
      Provider<BrandPresenter> mBrandPresenterProvider,
      Provider<BrandHostPresenter> mBrandHostPresenterProvider,
      Provider<Brand> mBrandProvider,
      Provider<IForegroundAnalytics> mAnalyticsProvider,
      Provider<BrandPreferences> mBrandPreferencesProvider) {  
      return new BrandHostActivity_MembersInjector(mBrandPresenterProvider, mBrandHostPresenterProvider, mBrandProvider, mAnalyticsProvider, mBrandPreferencesProvider);
  }

  @Override
  public void injectMembers(BrandHostActivity instance) {
    // Rejects a null activity up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() is called once per injection; whether that returns a new or a shared
    // object is up to the provider, not this class.
    BrandActivity_MembersInjector.injectMPresenter(instance, mBrandPresenterProvider);
    instance.mPresenter = mBrandHostPresenterProvider.get();
    instance.mBrand = mBrandProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mBrandPreferences = mBrandPreferencesProvider.get();
  }

  /**
   * Sets only mPresenter, from the BrandHostPresenter provider, and leaves the other fields
   * untouched.
   */
  public static void injectMPresenter(BrandHostActivity instance, Provider<BrandHostPresenter> mBrandHostPresenterProvider) {
    instance.mPresenter = mBrandHostPresenterProvider.get();
  }

  public static void injectMBrand(BrandHostActivity instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMAnalytics(BrandHostActivity instance, Provider<IForegroundAnalytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  public static void injectMBrandPreferences(BrandHostActivity instance, Provider<BrandPreferences> mBrandPreferencesProvider) {
    instance.mBrandPreferences = mBrandPreferencesProvider.get();
  }
}
