/*
 * Declares a Dagger subcomponent, built with ListenAgainForegroundModule under
 * ListenAgainForegroundScope, that injects the playbar fragment and the expanded playbar activity.
 */
package com.sylerio.guacamole.listenagain.injection;

import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarActivity;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {ListenAgainForegroundModule.class})
@ListenAgainForegroundScope
public interface ListenAgainForegroundComponent {
  void inject(PlaybarFragment playbarFragment);

  void inject(ListenAgainExpandedPlaybarActivity activity);
}
