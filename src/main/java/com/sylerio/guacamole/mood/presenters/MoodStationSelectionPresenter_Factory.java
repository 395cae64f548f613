/*
 * Produces MoodStationSelectionPresenter objects for the dependency graph. Every get() constructs
 * a new presenter with its public no-argument constructor, passes it through the stored members
 * injector so its injected fields are set, and returns it. create() wraps the constructor as a
 * static call returning the Factory interface.
 */
package com.sylerio.guacamole.mood.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodStationSelectionPresenter_Factory implements Factory<MoodStationSelectionPresenter> {
  private final MembersInjector<MoodStationSelectionPresenter> moodStationSelectionPresenterMembersInjector;

  public MoodStationSelectionPresenter_Factory(MembersInjector<MoodStationSelectionPresenter> moodStationSelectionPresenterMembersInjector) {
    // Enforced only when assertions are enabled.
    assert moodStationSelectionPresenterMembersInjector != null;
    this.moodStationSelectionPresenterMembersInjector = moodStationSelectionPresenterMembersInjector;
  }

  @Override
  public MoodStationSelectionPresenter get() {
    return MembersInjectors.injectMembers(moodStationSelectionPresenterMembersInjector, new MoodStationSelectionPresenter());
  }

  public static Factory<MoodStationSelectionPresenter> create(MembersInjector<MoodStationSelectionPresenter> moodStationSelectionPresenterMembersInjector) {
    return new MoodStationSelectionPresenter_Factory(moodStationSelectionPresenterMembersInjector);
  }
}
