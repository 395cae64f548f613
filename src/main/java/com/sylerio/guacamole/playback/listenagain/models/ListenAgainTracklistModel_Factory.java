/*
 * Supplies ListenAgainTracklistModel instances for Dagger. Every get builds a new model with its
 * no-argument constructor, runs the members injector over it to fill its injected fields, and
 * returns it; no instance is kept here.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListenAgainTracklistModel_Factory implements Factory<ListenAgainTracklistModel> {
  private final MembersInjector<ListenAgainTracklistModel> listenAgainTracklistModelMembersInjector;

  public ListenAgainTracklistModel_Factory(
      MembersInjector<ListenAgainTracklistModel> listenAgainTracklistModelMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector is stored as it is.
    assert listenAgainTracklistModelMembersInjector != null;
    this.listenAgainTracklistModelMembersInjector = listenAgainTracklistModelMembersInjector;
  }

  @Override
  public ListenAgainTracklistModel get() {
    return MembersInjectors.injectMembers(
        listenAgainTracklistModelMembersInjector, new ListenAgainTracklistModel());
  }

  public static Factory<ListenAgainTracklistModel> create(
      MembersInjector<ListenAgainTracklistModel> listenAgainTracklistModelMembersInjector) {
    return new ListenAgainTracklistModel_Factory(listenAgainTracklistModelMembersInjector);
  }
}
