/*
 * Produces MoodSelectionPresenter objects for the dependency graph. get() builds a fresh presenter
 * through its package-private no-argument constructor, which is reachable because both classes
 * share a package. It then runs the stored members injector over the presenter and returns it, and
 * create() is a static shortcut to the constructor.
 */
package com.sylerio.guacamole.mood.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodSelectionPresenter_Factory implements Factory<MoodSelectionPresenter> {
  private final MembersInjector<MoodSelectionPresenter> moodSelectionPresenterMembersInjector;

  public MoodSelectionPresenter_Factory(
      MembersInjector<MoodSelectionPresenter> moodSelectionPresenterMembersInjector) {
    // Only enforced when assertions are enabled.
    assert moodSelectionPresenterMembersInjector != null;
    this.moodSelectionPresenterMembersInjector = moodSelectionPresenterMembersInjector;
  }

  @Override
  public MoodSelectionPresenter get() {
    return MembersInjectors.injectMembers(
        moodSelectionPresenterMembersInjector, new MoodSelectionPresenter());
  }

  public static Factory<MoodSelectionPresenter> create(
      MembersInjector<MoodSelectionPresenter> moodSelectionPresenterMembersInjector) {
    return new MoodSelectionPresenter_Factory(moodSelectionPresenterMembersInjector);
  }
}
