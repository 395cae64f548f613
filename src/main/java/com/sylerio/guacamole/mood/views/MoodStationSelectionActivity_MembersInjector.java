/*
 * Fills the presenter field of a MoodStationSelectionActivity from a Dagger Provider. A caller
 * builds the injector with create and calls injectMembers on each activity instance, while the
 * static injectMPresenter makes the same assignment with no null check and no injector object.
 */
package com.sylerio.guacamole.mood.views;

import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodStationSelectionActivity_MembersInjector implements MembersInjector<MoodStationSelectionActivity> {
  private final Provider<MoodStationSelectionPresenter> mPresenterProvider;

  public MoodStationSelectionActivity_MembersInjector(Provider<MoodStationSelectionPresenter> mPresenterProvider) {  
    // The assert runs only when Java assertions are enabled, so a null provider may otherwise
    // surface later as a NullPointerException inside injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoodStationSelectionActivity> create(Provider<MoodStationSelectionPresenter> mPresenterProvider) {
    return new MoodStationSelectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoodStationSelectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider afresh, so whether two activities share one presenter depends on
    // how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(MoodStationSelectionActivity instance, Provider<MoodStationSelectionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
