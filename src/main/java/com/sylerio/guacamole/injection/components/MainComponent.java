/*
 * Root Dagger singleton component, built from MainModule and NetworkMainModule, of the type
 * InjectorProvider holds in sMainInjector. It injects the few non-UI classes listed here. It also
 * creates the audio and foreground subcomponents, each of which inherits its singleton bindings.
 */
package com.sylerio.guacamole.injection.components;

import com.sylerio.guacamole.ApplicationStateModel;
import com.sylerio.guacamole.injection.modules.AudioBackgroundModule;
import com.sylerio.guacamole.injection.modules.AudioForegroundModule;
import com.sylerio.guacamole.injection.modules.MainModule;
import com.sylerio.guacamole.injection.modules.NetworkMainModule;
import com.sylerio.guacamole.mydownloads.models.DownloadSubscriptionCommand;
import com.sylerio.guacamole.mydownloads.services.MyDownloadsExpireEpisodeBroadcastReceiver;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component( modules = { MainModule.class, NetworkMainModule.class } )
public interface MainComponent {
    void inject(DownloadSubscriptionCommand subscriptionCommand);
    void inject(ApplicationStateModel applicationStateModel);
    void inject(MyDownloadsExpireEpisodeBroadcastReceiver expireEpisodeBroadcastReceiver);

    // InjectorProvider's getBackgroundBrandInjector expects an AudioComponent from here to be
    // stored already in sBackgroundInjector.
    AudioComponent createAudioComponent(AudioBackgroundModule mainAudioBackgroundModule);
    ForegroundComponent createForegroundComponent(AudioForegroundModule mainAudioForegroundModule);
}
