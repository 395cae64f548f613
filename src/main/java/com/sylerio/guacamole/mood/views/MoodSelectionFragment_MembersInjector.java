/*
 * Supplies MoodSelectionFragment's presenter field from a provider. create wraps the provider, and
 * both injectMembers and the static injectMPresenter take a value from it and assign it to the
 * field.
 */
package com.sylerio.guacamole.mood.views;

import com.sylerio.guacamole.mood.presenters.MoodSelectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodSelectionFragment_MembersInjector implements MembersInjector<MoodSelectionFragment> {
  private final Provider<MoodSelectionPresenter> mPresenterProvider;

  public MoodSelectionFragment_MembersInjector(
      Provider<MoodSelectionPresenter> mPresenterProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null provider is accepted here
    // and fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MoodSelectionFragment> create(
      Provider<MoodSelectionPresenter> mPresenterProvider) {  
    return new MoodSelectionFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MoodSelectionFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this does not check instance, so a null instance throws
   * NullPointerException at the assignment.
   */
  public static void injectMPresenter(MoodSelectionFragment instance,
      Provider<MoodSelectionPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
