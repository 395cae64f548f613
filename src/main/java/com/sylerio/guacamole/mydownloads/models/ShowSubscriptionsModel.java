/*
 * Pairs a push-notification topic with a local database row for each show subscription. The topic
 * name joins the station id and the episode's show id with an underscore, so station "abc" and
 * show "42" give "abc_42", while the database row is keyed by show id alone. The database model is
 * field-injected, so these methods fail if called before injection has run.
 */
package com.sylerio.guacamole.mydownloads.models;

import com.global.guacamole.playback.listenagain.models.ListenAgainEpisode;
import com.global.guacamole.types.Logger;
import com.google.firebase.messaging.FirebaseMessaging;

import io.reactivex.Observable;

import java8.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ShowSubscriptionsModel {

    private static final Logger LOG = Logger.FACTORY.create(ShowSubscriptionsModel.class);

    @Inject
    ShowSubscriptionsDatabaseModel mShowSubscriptionsDatabaseModel;

    @Inject
    public ShowSubscriptionsModel() {
    }

    public void subscribeTo(String stationId, ListenAgainEpisode episode) {
        LOG.d("subscribe: " + stationId + "_" + episode.getShowId());
        // The topic request is asynchronous; the row is inserted right after, without waiting for
        // it to succeed.
        FirebaseMessaging.getInstance().subscribeToTopic(stationId + "_" + episode.getShowId());
        mShowSubscriptionsDatabaseModel.subscribe(episode.getShowId(), episode.getScheduleShowId(), episode.getBrand(), episode.getTitle(), episode.getEpisodeImageUrl());
    }

    public void unsubscribeFrom(String stationId, ListenAgainEpisode episode) {
        LOG.d("unsubscribe: " + stationId + "_" + episode.getShowId());
        FirebaseMessaging.getInstance().unsubscribeFromTopic(stationId + "_" + episode.getShowId());
        mShowSubscriptionsDatabaseModel.unsubscribe(episode.getShowId());
    }

    /**
     * Looks up by show id only, so the same show under different stations maps to the same row.
     */
    public Observable<Optional<ShowSubscriptionDAO>> getSubscription(ListenAgainEpisode episode) {
        return mShowSubscriptionsDatabaseModel.getShowObservable(episode.getShowId());
    }

}
