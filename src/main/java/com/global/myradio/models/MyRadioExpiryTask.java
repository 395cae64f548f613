/*
 * Builds the completables that keep a radio's playlist free of expired tracks, each driven by the
 * playlist's tracks observable through the expiry service. Type 0 waits on a delay computed from
 * the first track's expiry, refetches the playlist from that track's id and prunes expired
 * entries. It then replaces the playlist with the tracks still valid. Other types inspect tracks
 * one by one and remove all tracks of a type once one of them is past expiry. Both results are
 * shared and ignore elements, so subscribers see only completion or error.
 */
package com.global.myradio.models;

import com.global.guacamole.utils.rx3.Rx3MappersKt;
import com.global.guacamole.utils.rx3.RxTransformersKt;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.injection.MyRadioParameterProvider;

import interop.RxObservables;

import io.reactivex.rxjava3.core.Observable;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

public final class MyRadioExpiryTask implements Function0 {
    // Selects which expiry completable is built.
    public final int type;
    public final MyRadioExpiryService service;
    public final MyRadioId radioId;

    public MyRadioExpiryTask(MyRadioExpiryService service, MyRadioId radioId, int type) {
        this.type = type;
        this.service = service;
        this.radioId = radioId;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        MyRadioId myRadioId = this.radioId;
        MyRadioExpiryService myRadioExpiryService = this.service;
        switch (i) {
            case 0:
                // Logs the radio id each time the type 0 completable is built.
                String t = "DIG-2876: createExpiryCompletable(" + myRadioId + ")";
                MyRadioExpiryService.logger.d(t);
                MyRadioParameterProvider myRadioParameterProvider = myRadioExpiryService.parameterProvider;
                // The delay per track comes from MyRadioExpiryDelayCalculator type 0, in
                // milliseconds on the background scheduler. switchMap then fetches from that
                // track's id and drops any earlier fetch still running. The remover handles
                // expired items before Rx3MappersKt.filter keeps only tracks with time left.
                Observable observable = RxObservables.toObservable(myRadioParameterProvider.getPlaylist(myRadioId).tracks).filter(new MyRadioTrackFilter(6)).map(new MyRadioExtractor(1)).filter(new MyRadioTrackFilter(3)).doOnNext(new MyRadioPlaylistUpdater(myRadioExpiryService, 2)).compose(RxTransformersKt.switchDelay(new MyRadioExpiryDelayCalculator(myRadioExpiryService, 0), TimeUnit.MILLISECONDS, myRadioExpiryService.schedulers.getBackground())).map(new MyRadioExtractor(2)).switchMap(new MyRadioPlaylistFetcher(myRadioExpiryService, myRadioId, 0)).map(new MyRadioExtractor(3)).doOnNext(new MyRadioExpiredTrackRemover(myRadioExpiryService, myRadioId, 0)).map(Rx3MappersKt.filter(new MyRadioExpiryDelayCalculator(myRadioExpiryService, 1)));
                // The same playlist is looked up here so the last doOnNext can replace its
                // contents with the filtered list.
                MyRadioPlaylist playlist = myRadioParameterProvider.getPlaylist(myRadioId);
                // share lets several subscribers reuse one upstream subscription instead of
                // starting parallel fetches.
                return observable.doOnNext(new MyRadioPlaylistUpdater(playlist, 0)).share().ignoreElements();
            default:
                // Each emitted list is flattened into single tracks, and any track strictly past
                // expiry triggers removal of every track of its type.
                return RxObservables.toObservable(myRadioExpiryService.parameterProvider.getPlaylist(myRadioId).tracks).filter(new MyRadioTrackFilter(4)).concatMapIterable(new MyRadioExtractor(4)).filter(new MyRadioTrackFilter(5)).doOnNext(new MyRadioPlaylistUpdater(myRadioExpiryService, 2)).filter(new MyRadioExpiredTrackPredicate(myRadioExpiryService, 1)).doOnNext(new MyRadioExpiredTrackRemover(myRadioExpiryService, myRadioId, 1)).share().ignoreElements();
        }
    }
}
