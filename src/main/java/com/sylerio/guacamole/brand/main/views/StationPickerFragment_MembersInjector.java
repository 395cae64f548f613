/*
 * Sets the fragment's presenter field from a Provider. The constructor and create store the
 * provider, and each injection call asks it for a presenter once.
 */
package com.sylerio.guacamole.brand.main.views;

import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StationPickerFragment_MembersInjector
    implements MembersInjector<StationPickerFragment> {
  private final Provider<StationPickerPresenter> mPresenterProvider;

  public StationPickerFragment_MembersInjector(
      Provider<StationPickerPresenter> mPresenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider fails
    // later, at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StationPickerFragment> create(
      Provider<StationPickerPresenter> mPresenterProvider) {
    return new StationPickerFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StationPickerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StationPickerFragment instance, Provider<StationPickerPresenter> mPresenterProvider) {
    // Unlike injectMembers, this static helper does not check instance for null, so a null
    // instance fails at the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
