/*
 * Live foreground subcomponent, one per LiveForegroundScope: it injects the playbar fragment and
 * the brand host activity, and opens LiveRadioViewComponent children built with a
 * LiveRadioViewModule.
 */
package com.sylerio.guacamole.live.injection;

import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.playback.playbar.views.PlaybarFragment;

import dagger.Subcomponent;

@LiveForegroundScope
@Subcomponent(modules = LiveForegroundModule.class)
public interface LiveForegroundComponent {

    LiveRadioViewComponent createLiveRadioComponent(LiveRadioViewModule liveRadioModule);

    void inject(PlaybarFragment view);

    void inject(BrandHostActivity brandHostActivity);
}
