/*
 * Produces MoodPlaybarPresenter objects for the dependency graph. Each get() call constructs a new
 * presenter with its no-argument constructor, then passes it through the stored members injector
 * so its fields are filled before it is returned. No instance is cached here.
 */
package com.sylerio.guacamole.mood.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodPlaybarPresenter_Factory implements Factory<MoodPlaybarPresenter> {
  private final MembersInjector<MoodPlaybarPresenter> moodPlaybarPresenterMembersInjector;

  public MoodPlaybarPresenter_Factory(
      MembersInjector<MoodPlaybarPresenter> moodPlaybarPresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert moodPlaybarPresenterMembersInjector != null;
    this.moodPlaybarPresenterMembersInjector = moodPlaybarPresenterMembersInjector;
  }

  @Override
  public MoodPlaybarPresenter get() {
    return MembersInjectors.injectMembers(
        moodPlaybarPresenterMembersInjector, new MoodPlaybarPresenter());
  }

  public static Factory<MoodPlaybarPresenter> create(
      MembersInjector<MoodPlaybarPresenter> moodPlaybarPresenterMembersInjector) {
    return new MoodPlaybarPresenter_Factory(moodPlaybarPresenterMembersInjector);
  }
}
