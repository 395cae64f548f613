/*
 * Declares the mood-screen subcomponent built from MoodForegroundModule; its inject methods fill
 * the injected fields of MoodPlaybackActivity and PlaybarFragment.
 */
package com.sylerio.guacamole.mood.injection;

import com.sylerio.guacamole.mood.views.MoodPlaybackActivity;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;

import dagger.Subcomponent;

@MoodForegroundScope
@Subcomponent(modules = MoodForegroundModule.class)
public interface MoodForegroundComponent {

  void inject(MoodPlaybackActivity moodPlaybackActivity);
  void inject(PlaybarFragment playbarFragment);

}
