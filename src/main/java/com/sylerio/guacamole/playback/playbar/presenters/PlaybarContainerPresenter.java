/*
 * Keeps the playbar of each attached container in step with the stream status. Every change of
 * stream identifier becomes an action that hides the playbar or shows the one for the stream's
 * type, and the action is applied to the container on the main thread. A mood stream first loads
 * its station once to find the brand, and switchMap drops that lookup if the stream changes before
 * it completes. Each container owns one subscription, made in onAttach and ended in onDetach.
 */
package com.sylerio.guacamole.playback.playbar.presenters;

import com.global.guacamole.data.mood.MoodServiceDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.listenagain.models.ListenAgainIdentifier;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Shows in each attached container the playbar of the selected stream, and hides it while no
 * stream is selected. A mood playbar takes the brand of its mood station's theme.
 */
public class PlaybarContainerPresenter implements IPresenter<IPlaybarContainer> {

    @Inject IStreamObservable mStreamObservable;
    @Inject MoodsModel mMoodsModel;
    @Inject IRetryHandler mRetryHandler;

    private final Map<IPlaybarContainer, Subscription> mSubscriptions = new HashMap<>();

    @Inject
    PlaybarContainerPresenter() {
    }

    @Override
    public void onAttach(IPlaybarContainer container) {
        // distinctUntilChanged compares identifiers with equals, so a state change within one
        // stream, such as buffering to playing, does not rebuild the playbar.
        mSubscriptions.put(container, mStreamObservable.getStreamStatus()
                .map(StreamStatus::getStreamIdentifier)
                .distinctUntilChanged()
                .switchMap(this::getShowPlaybarAction)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(showPlaybar -> showPlaybar.call(container)));
    }

    @Override
    public void onDetach(IPlaybarContainer container) {
        // For a container that was never attached, remove returns null and unsubscribe then
        // throws.
        mSubscriptions.remove(container).unsubscribe();
    }

    /**
     * Returns an action instead of calling the container, so the container is only touched after
     * observeOn has moved to the main thread.
     */
    private Observable<Action1<IPlaybarContainer>> getShowPlaybarAction(StreamIdentifier streamIdentifier) {
        // A null type means no stream is selected. It is checked before the switch, which throws
        // NullPointerException on a null enum.
        if (streamIdentifier.getStreamType() == null) {
            return Observable.just(IPlaybarContainer::hidePlaybar);
        }
        switch (streamIdentifier.getStreamType()) {
            case LIVE:
                final Brand liveBrand = BrandStreamIdentifier.getBrand(streamIdentifier);
                return Observable.just(container -> container.showLivePlaybar(liveBrand));
            case MYRADIO:
                final Brand myRadioBrand = BrandStreamIdentifier.getBrand(streamIdentifier);
                return Observable.just(container -> container.showMyRadioPlaybar(myRadioBrand));
            case LISTEN_AGAIN:
                final ListenAgainIdentifier show = ListenAgainStreamIdentifier.getListenAgainIdentifier(streamIdentifier);
                return Observable.just(container -> container.showListenAgainPlaybar(show));
            case MOOD:
                final int moodId = MoodStreamIdentifier.getMoodStationId(streamIdentifier);
                // Takes only the first station emission, retries through the retry handler on
                // error, and maps the theme name to a Brand; the action keeps moodId and that
                // brand.
                return mMoodsModel.getMoodStation(moodId)
                        .first()
                        .retryWhen(mRetryHandler)
                        .map(MoodServiceDTO::getTheme)
                        .map(Brand::getBrandByThemeName)
                        .map(brand -> container -> container.showMoodPlaybar(moodId, brand));
            // Any type not handled above also hides the playbar.
            default:
                return Observable.just(IPlaybarContainer::hidePlaybar);
        }
    }
}
