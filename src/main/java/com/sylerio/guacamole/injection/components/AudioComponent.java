package com.sylerio.guacamole.injection.components;

import com.global.guacamole.injection.scope.AudioScope;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandAudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.BrandBackgroundModule;
import com.sylerio.guacamole.injection.modules.NetworkBrandBackgroundModule;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainPlayerModel;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundComponent;
import com.sylerio.guacamole.playback.mood.injection.MoodBackgroundModule;
import com.sylerio.guacamole.playback.players.datasource.IceCastStreamDataSource;
import com.sylerio.guacamole.playback.players.datasource.VariableUrlDataSource;
import com.sylerio.guacamole.playback.service.AudioService;

import dagger.Subcomponent;

/**
 * Child of MainComponent for the audio service, created by its createAudioComponent while the
 * service runs. Objects bound with AudioScope live as long as this instance.
 */
@AudioScope
@Subcomponent(modules = { AudioBackgroundModule.class })
public interface AudioComponent {
    void inject(AudioService audioService);
    void inject(IceCastStreamDataSource iceCastStreamDataSource);
    void inject(VariableUrlDataSource variableUrlDataSource);
    void inject(ListenAgainPlayerModel listenAgainPlayerModel);

    // One child per brand played, and one per mood station played.
    BrandBackgroundComponent createBrandBackgroundComponent(BrandBackgroundModule brandBackgroundModule,
                                                            NetworkBrandBackgroundModule networkBrandBackgroundModule,
                                                            BrandAudioBackgroundModule brandAudioBackgroundModule);
    MoodBackgroundComponent createMoodBackgroundComponent(MoodBackgroundModule moodBackgroundModule);
}
