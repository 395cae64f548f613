/*
 * Supplies MoodTrackInfoModel instances: each get call builds a new instance with the no-argument
 * constructor and then fills its fields through the members injector it was given.
 */
package com.sylerio.guacamole.mood.models;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoodTrackInfoModel_Factory implements Factory<MoodTrackInfoModel> {
  private final MembersInjector<MoodTrackInfoModel> moodTrackInfoModelMembersInjector;

  public MoodTrackInfoModel_Factory(MembersInjector<MoodTrackInfoModel> moodTrackInfoModelMembersInjector) {
    assert moodTrackInfoModelMembersInjector != null;
    this.moodTrackInfoModelMembersInjector = moodTrackInfoModelMembersInjector;
  }

  @Override
  public MoodTrackInfoModel get() {
    // The instance is returned only after injection, so callers do not receive it with its fields
    // unset.
    return MembersInjectors.injectMembers(moodTrackInfoModelMembersInjector, new MoodTrackInfoModel());
  }

  public static Factory<MoodTrackInfoModel> create(MembersInjector<MoodTrackInfoModel> moodTrackInfoModelMembersInjector) {
    return new MoodTrackInfoModel_Factory(moodTrackInfoModelMembersInjector);
  }
}
