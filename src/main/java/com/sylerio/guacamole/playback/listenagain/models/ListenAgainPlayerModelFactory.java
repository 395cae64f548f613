/*
 * Creates ListenAgainPlayerModel instances for a given episode and remote URL, then has the
 * background injector fill their @Inject fields before returning them, since the constructor only
 * takes those two values.
 */
package com.sylerio.guacamole.playback.listenagain.models;

import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.sylerio.guacamole.injection.InjectorProvider;

import javax.inject.Inject;

public class ListenAgainPlayerModelFactory {

    @Inject
    ListenAgainPlayerModelFactory() { }

    public ListenAgainPlayerModel createListenAgainPlayerModel(ListenAgainEpisode episode, String fileUrl) {
        ListenAgainPlayerModel listenAgainPlayerModel = new ListenAgainPlayerModel(episode, fileUrl);
        InjectorProvider.getBackgroundInjector().inject(listenAgainPlayerModel);
        return listenAgainPlayerModel;
    }
}
