/*
 * Keeps the MyRadio playlist topped up: whenever the playlist drops below twelve tracks, it asks
 * the API for twelve more tracks following the last one held and appends the reply to the same
 * playlist. getKeepPlaylistReplenished builds this pipeline once and hands the same Completable to
 * every caller. For each request, the pipeline joins the current API, session and station id
 * through RequestParameters.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioBasicRequestDTO;
import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.global.guacamole.data.myradio.types.MyRadioTrackDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.CustomSchedulers;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.global.guacamole.utils.rx.RxTransformersKt;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import lombok.Value;
import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;

@BrandBackgroundScope
public class MyRadioKeepPlaylistReplenishedService {

  public static final int UNKNOWN_ID = 0x01;
  private static final int REQUEST_TRACK_COUNT = 12;
  private static final int MINIMUM_REQUIRED_PLAYLIST_TRACK_COUNT = 8;
  static final int MINIMUM_ACCEPTABLE_PLAYLIST_TRACK_COUNT = 12;
  private static final Logger LOG = Logger.FACTORY.create(MyRadioKeepPlaylistReplenishedService.class);
  @Inject MyRadioStationModel mStationModel;
  @Inject MyRadioSessionModel mSessionModel;
  @Inject MyRadioPlaylist mPlaylist;
  @Inject Observable<MyRadioApi> mApiObservable;
  @Inject IMyRadioResponseValidator mValidator;
  @Inject IRetryHandler mRetryHandler;
  private final AtomicReference<Object> mKeepPlaylistReplenished = new AtomicReference<Object>();
  @Inject
  MyRadioKeepPlaylistReplenishedService() {
  }

  public Completable getKeepPlaylistReplenished() {
    Object value = mKeepPlaylistReplenished.get();

    // The lock is taken only when nothing is cached yet, and the second read inside it stops two
    // racing callers from building two pipelines.
    if (value == null) {
      synchronized (mKeepPlaylistReplenished) {
        value = mKeepPlaylistReplenished.get();

        if (value == null) {
          final Completable actualValue = createKeepPlaylistReplenishedCompletable();

          // the reference itself stands in for a cached null result
          value = actualValue == null ? mKeepPlaylistReplenished : actualValue;
          mKeepPlaylistReplenished.set(value);
        }
      }
    }

    return (Completable) (value == mKeepPlaylistReplenished ? null : value);
  }

  private Completable createKeepPlaylistReplenishedCompletable() {
    return mPlaylist.getPlaylistObservable()
        .filter(tracks -> tracks.size() < MINIMUM_ACCEPTABLE_PLAYLIST_TRACK_COUNT)
        .compose(RxTransformersKt.<List<MyRadioTrackDTO>>switchDelay(tracks -> Math.max(0L, tracks.size() - MINIMUM_REQUIRED_PLAYLIST_TRACK_COUNT), TimeUnit.SECONDS, CustomSchedulers.delay()))
        .map(tracks -> tracks.isEmpty() ? UNKNOWN_ID : tracks.get(tracks.size() - 1).getId())
        .switchMap(
            lastId -> Observable.combineLatest(mApiObservable, mSessionModel.getSessionObservable(), mStationModel.getStationIdObservable(), RequestParameters::new)
                .switchMap(parameters -> parameters.getApi()
                    .playlist(parameters.getStationId(), lastId, REQUEST_TRACK_COUNT, parameters.getSessionId(), new MyRadioBasicRequestDTO(parameters.getSessionId()))
                    .subscribeOn(Schedulers.io())
                    .retryWhen(mRetryHandler))
                .flatMap(mValidator::validateResponse)
                .first()
                .map(MyRadioPlaylistDTO::getItems))
        .doOnNext(mPlaylist::addAll)
        .share()
        .toCompletable();
  }

  @Value
  static class RequestParameters {
    private final MyRadioApi api;
    private final String sessionId;
    private final int stationId;
  }

}
