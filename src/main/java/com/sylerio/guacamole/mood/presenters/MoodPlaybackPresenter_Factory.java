/*
 * Supplies MoodPlaybackPresenter instances to Dagger. Each get() constructs a new presenter and
 * runs the members injector on it, so callers never receive a presenter whose injected fields are
 * unset.
 */
package com.sylerio.guacamole.mood.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodPlaybackPresenter_Factory implements Factory<MoodPlaybackPresenter> {
  private final MembersInjector<MoodPlaybackPresenter> moodPlaybackPresenterMembersInjector;

  public MoodPlaybackPresenter_Factory(MembersInjector<MoodPlaybackPresenter> moodPlaybackPresenterMembersInjector) {
    assert moodPlaybackPresenterMembersInjector != null;
    this.moodPlaybackPresenterMembersInjector = moodPlaybackPresenterMembersInjector;
  }

  @Override
  public MoodPlaybackPresenter get() {
    // The no-argument constructor leaves the injected fields empty; MembersInjectors.injectMembers
    // fills them and returns that same instance.
    return MembersInjectors.injectMembers(moodPlaybackPresenterMembersInjector, new MoodPlaybackPresenter());
  }

  public static Factory<MoodPlaybackPresenter> create(MembersInjector<MoodPlaybackPresenter> moodPlaybackPresenterMembersInjector) {
    return new MoodPlaybackPresenter_Factory(moodPlaybackPresenterMembersInjector);
  }
}
