/*
 * Dagger subcomponent for one mood station, scoped by MoodBackgroundScope and built from a
 * MoodBackgroundModule; its inject methods fill the injected members of
 * TracklistFactory.MoodTracklists and StreamMultiplexer.MoodPlayerModelProvider.
 */
package com.sylerio.guacamole.playback.mood.injection;

import com.sylerio.guacamole.playback.service.TracklistFactory;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;

import dagger.Subcomponent;

@MoodBackgroundScope
@Subcomponent(modules = {MoodBackgroundModule.class})
public interface MoodBackgroundComponent {
    void inject(TracklistFactory.MoodTracklists target);
    void inject(StreamMultiplexer.MoodPlayerModelProvider target);

}
