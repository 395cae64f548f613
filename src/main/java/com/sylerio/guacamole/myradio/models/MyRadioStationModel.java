/*
 * Resolves the MyRadio station id for the current localization, API client and session, and fills
 * the injected playlist with that station's playlist items. getStationIdObservable builds the
 * stream once per model and caches it. createStationIdObservable combines the localized station
 * name, the API and the session id, requests the station list, and feeds the first station's id
 * into a BehaviorSubject that serves every subscriber. While no id is known, subscribing triggers
 * the fetch; after that the cached id is replayed without another request.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioStationRequestDTO;
import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.global.guacamole.data.myradio.response.MyRadioStationsDTO;
import com.global.guacamole.data.myradio.types.MyRadioStationDTO;
import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.MyRadioFeatureDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.Filters;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import rx.Completable;
import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

@BrandBackgroundScope
class MyRadioStationModel {

  /**
   * Sentinel for no known id, so a real id equal to Integer.MIN_VALUE would be treated as unknown.
   */
  private static final int NO_ID = Integer.MIN_VALUE;

  private static final Logger LOG = Logger.FACTORY.create(MyRadioStationModel.class);

  @Inject
  MyRadioPlaylist mPlaylist;

  @Inject
  ILocalizationModel mLocalizationModel;

  @Inject
  Observable<MyRadioApi> mApiObservable;

  @Inject
  MyRadioSessionModel mSessionModel;

  @Inject
  IMyRadioResponseValidator mValidator;

  /**
   * Holds null before the first call, then either the cached Observable or this reference itself
   * as the marker for a null result; typed Object so that both can be stored.
   */
  private final AtomicReference<Object> mStationIdObservable;

  @Inject
  MyRadioStationModel() {
    mStationIdObservable = new AtomicReference<>();
  }

  public Observable<Integer> getStationIdObservable() {
    // Created lazily once; the reference itself is stored to mark a null result.
    Object value = mStationIdObservable.get();
    if (value == null) {
      // Second read under the lock so that two racing threads build the stream only once.
      synchronized (mStationIdObservable) {
        value = mStationIdObservable.get();
        if (value == null) {
          Observable<Integer> actualValue = createStationIdObservable();
          value = actualValue == null ? mStationIdObservable : actualValue;
          mStationIdObservable.set(value);
        }
      }
    }

    @SuppressWarnings("unchecked")
    Observable<Integer> observable = value == mStationIdObservable ? null : (Observable<Integer>) value;
    return observable;
  }

  private Observable<Integer> createStationIdObservable() {
    // Seeded with NO_ID so the first subscriber sees no id and starts a fetch.
    final BehaviorSubject<Integer> stationIdSubject = BehaviorSubject.create(NO_ID);

    // switchMap drops an in-flight request when the name, API or session changes. first() keeps
    // only the first validated response, so later changes do not refetch. get(0) throws on an
    // empty station list and fails the stream. share lets both branches below use the one request.
    final Observable<MyRadioStationDTO> stationObservable = Observable
        .combineLatest(
            mLocalizationModel
                .getDetailsObservable()
                .map(LocalizationDetailsDTO::getFeatures)
                .map(FeatureListDTO::getMyRadio)
                .map(MyRadioFeatureDTO::getStation),
            mApiObservable,
            mSessionModel.getSessionObservable(),
            MyRadioStationRequestData::new
        )
        .switchMap(requestData -> requestData
            .api
            .stations(requestData.stationName, new MyRadioStationRequestDTO(requestData.sessionId))
            .subscribeOn(Schedulers.io())
            .flatMap(mValidator::validateResponse)
        )
        .first()
        .map(MyRadioStationsDTO::getStations)
        .map(stations -> stations.get(0))
        .share();

    // A station without a playlist is filtered out here and nothing is added, but the completable
    // still completes.
    final Completable updatePlaylistCompletable = stationObservable
        .map(MyRadioStationDTO::getPlaylist)
        .filter(Filters.nonNull())
        .map(MyRadioPlaylistDTO::getItems)
        .doOnNext(mPlaylist::addAll)
        .share()
        .toCompletable();

    // Pushing the id into the subject is what ends the takeWhile fetch branch below.
    final Completable updateStationIdCompletable = stationObservable
        .map(MyRadioStationDTO::getId)
        .doOnNext(stationIdSubject::onNext)
        .share()
        .toCompletable();

    // Finishes after both updates complete, and an error from either reaches the subscriber. For
    // example: the subject holds NO_ID, so subscribing starts the fetch. The response carries id
    // 42, and onNext(42) emits 42 through the filter branch and stops the takeWhile branch. The
    // returned stream never completes because the subject never does.
    final Completable getStationIdObservable = Completable
        .merge(updatePlaylistCompletable, updateStationIdCompletable);

    // Known ids are emitted directly; while no id is known the station is fetched.
    return Observable
        .merge(
            stationIdSubject
                .filter(stationId -> stationId != NO_ID),
            stationIdSubject
                .takeWhile(stationId -> stationId == NO_ID)
                .flatMap(ignored -> getStationIdObservable.toObservable())
        );
  }

  /**
   * Holds the latest values from combineLatest; the constructor's parameter order must match the
   * order of the three combined sources.
   */
  static class MyRadioStationRequestData {
    String stationName;
    MyRadioApi api;
    String sessionId;

    public MyRadioStationRequestData(final String stationName,
                                      final MyRadioApi api,
                                      final String sessionId) {
      this.stationName = stationName;
      this.api = api;
      this.sessionId = sessionId;
    }
  }
}
