/*
 * Builds EpisodePresenter objects on demand. Each get() call creates a new presenter with its
 * no-argument constructor and runs the stored members injector over it. Its fields are therefore
 * not yet injected while the constructor runs and must not be used there.
 */
package com.sylerio.guacamole.schedule.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EpisodePresenter_Factory implements Factory<EpisodePresenter> {
  private final MembersInjector<EpisodePresenter> episodePresenterMembersInjector;

  public EpisodePresenter_Factory(MembersInjector<EpisodePresenter> episodePresenterMembersInjector) {
    assert episodePresenterMembersInjector != null;
    this.episodePresenterMembersInjector = episodePresenterMembersInjector;
  }

  @Override
  public EpisodePresenter get() {
    return MembersInjectors.injectMembers(
        episodePresenterMembersInjector, new EpisodePresenter());
  }

  public static Factory<EpisodePresenter> create(
      MembersInjector<EpisodePresenter> episodePresenterMembersInjector) {
    return new EpisodePresenter_Factory(episodePresenterMembersInjector);
  }
}
