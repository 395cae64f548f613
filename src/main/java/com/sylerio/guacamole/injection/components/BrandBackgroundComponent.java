/*
 * Dagger subcomponent with the brand background scope, built from three modules that
 * AudioComponent's createBrandBackgroundComponent takes as arguments. Its inject methods fill the
 * injected fields of the brand's playback objects.
 */
package com.sylerio.guacamole.injection.components;

import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.playback.service.BrandedServiceObservables;
import com.sylerio.guacamole.playback.service.TracklistFactory;
import com.sylerio.guacamole.playback.streams.StreamMultiplexer;

import dagger.Subcomponent;

/**
 * Child of AudioComponent for one brand's playback: its live and My Radio players, tracklists and
 * live episode.
 */
@BrandBackgroundScope
@Subcomponent(modules = { BrandBackgroundModule.class, NetworkBrandBackgroundModule.class, BrandAudioBackgroundModule.class })
public interface BrandBackgroundComponent {
    void inject(BrandedServiceObservables brandedServiceObservables);
    // Nested classes get their own inject methods, since Dagger fills only the fields of the
    // declared parameter type.
    void inject(StreamMultiplexer.BrandPlayerModelProvider brandPlayerModelProvider);
    void inject(TracklistFactory.BrandTracklists brandTracklists);
}
