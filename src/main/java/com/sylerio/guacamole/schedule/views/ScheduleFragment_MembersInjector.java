/*
 * Fills ScheduleFragment's injected mPresenter and mBrand fields from two providers: create builds
 * an injector, injectMembers sets both fields, and the static helpers set one field each.
 */
package com.sylerio.guacamole.schedule.views;

import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<SchedulePresenter> mPresenterProvider;
  private final Provider<Brand> mBrandProvider;

  public ScheduleFragment_MembersInjector(
      Provider<SchedulePresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {
    // These asserts run only when the JVM has assertions enabled; with them off, a null provider
    // shows up only on first use.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mBrandProvider != null;
    this.mBrandProvider = mBrandProvider;
  }

  public static MembersInjector<ScheduleFragment> create(
      Provider<SchedulePresenter> mPresenterProvider, Provider<Brand> mBrandProvider) {
    return new ScheduleFragment_MembersInjector(mPresenterProvider, mBrandProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get is called on every injection, so the provider decides whether a fresh or
    // a shared object is returned.
    instance.mPresenter = mPresenterProvider.get();
    instance.mBrand = mBrandProvider.get();
  }

  public static void injectMPresenter(
      ScheduleFragment instance, Provider<SchedulePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMBrand(ScheduleFragment instance, Provider<Brand> mBrandProvider) {
    instance.mBrand = mBrandProvider.get();
  }
}
