/*
 * Holds one target object and a variant number; run() casts the target to the type its variant
 * expects and performs one stop, teardown, hide or completion step on it. The caller must pair
 * each variant with a target of the matching type. A mismatch only shows up as a
 * ClassCastException when run() is called, not when the action is built. Variants 0 to 6 are
 * handled explicitly, and any other number, including a negative one, treats the target as a
 * SplashActivity.
 */
package com.global.brandhub.nowplaying;

import com.global.core.ConnectivityManagerWrapper;
import com.global.guacamole.mvi3.MviCore;
import com.global.guacamole.utils.gson.GsonExtensionsKt;
import com.global.layout.views.itemlist.ItemListView;
import com.global.media_service.impl.notification.SleepNotificationBuilderImpl;
import com.global.podcasts.views.episodedetail.PodcastEpisodePresenter;
import com.global.stations_selector.platform.StationsSelectorRepositoryImpl;
import com.global.topic_selector.ui.TopicSelectorSideEffect;
import com.sylerio.guacamole.main.views.SplashActivity;

import io.reactivex.rxjava3.functions.Action;

import kotlin.collections.T_2;

public final class NowPlayingCleanupAction implements Action {
    public final int variant;
    public final Object target;

    public NowPlayingCleanupAction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((NowPlayingShowUseCase) this.target).controller.stop();
                break;
            case 1:
                // The count is decremented before the test. With two registrations, the first run
                // leaves 1 and does nothing more, and the second reaches 0 and unregisters.
                ConnectivityManagerWrapper wrapper = (ConnectivityManagerWrapper) this.target;
                // the receiver is shared, so only the last subscriber unregisters it
                if (--wrapper.registrationCount == 0) {
                    // If unregisterReceiver throws IllegalArgumentException, it is logged as a
                    // warning and not rethrown, so disposal still completes. The count has already
                    // been lowered by then.
                    try {
                        wrapper.context.unregisterReceiver(wrapper.connectivityReceiver);
                    } catch (IllegalArgumentException e) {
                        GsonExtensionsKt.getLOG()
                                .w("Error unregistering ConnectivityBroadcastReceiver: " + e.getMessage() + "}");
                    }
                }
                break;
            case 2:
                ((ItemListView) this.target).hideError();
                break;
            case 3:
                // Audio is paused or stopped before onDestroy runs on the builder.
                SleepNotificationBuilderImpl sleepNotificationBuilderImpl = (SleepNotificationBuilderImpl) this.target;
                sleepNotificationBuilderImpl.audioController.pauseOrStopAudio();
                sleepNotificationBuilderImpl.onDestroy();
                break;
            case 4:
                ((PodcastEpisodePresenter.View) this.target).hideError();
                break;
            case 5:
                ((StationsSelectorRepositoryImpl) this.target).subject.onNext(T_2.a);
                break;
            case 6:
                // The successful-save side effect is a single shared instance, so the same object
                // is posted each time.
                TopicSelectorSideEffect.OnSaveSuccessful onSaveSuccessful = TopicSelectorSideEffect.OnSaveSuccessful.INSTANCE;
                ((MviCore) this.target).postSideEffect(onSaveSuccessful);
                break;
            default:
                ((SplashActivity) this.target).continueToApp();
                break;
        }
    }
}
