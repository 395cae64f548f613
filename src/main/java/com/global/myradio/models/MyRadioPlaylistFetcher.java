/*
 * Fetches a playlist starting from a given track id and validates it. Type 0 combines the id's
 * API, session and station id observables into request parameters through MyRadioRequestFactory
 * type 0. It then issues the call with MyRadioPlaylistRequest and validates each response with a
 * type 1 instance. Type 1 passes a response to the service's response validator.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.response.MyRadioPlaylistDTO;
import com.global.myradio.injection.MyRadioId;
import com.global.myradio.injection.MyRadioParameterProvider;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

public final class MyRadioPlaylistFetcher implements Function {
    // 0 fetches a playlist for a track id, any other value validates the response.
    public final int type;
    public final MyRadioExpiryService service;
    public final MyRadioId radioId;

    public MyRadioPlaylistFetcher(MyRadioExpiryService service, MyRadioId radioId, int type) {
        this.type = type;
        this.service = service;
        this.radioId = radioId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                Integer num = (Integer) obj;
                MyRadioExpiryService myRadioExpiryService = this.service;
                MyRadioParameterProvider myRadioParameterProvider = myRadioExpiryService.parameterProvider;
                MyRadioId myRadioId = this.radioId;
                // combineLatest emits only after all three sources have emitted, and again
                // whenever any of them changes.
                Observable combineLatest = Observable.combineLatest(myRadioParameterProvider.getApi(myRadioId), myRadioExpiryService.sessionProvider.getSessionObservable(myRadioId), myRadioExpiryService.stationIdProvider.getStationIdObservable(myRadioId), new MyRadioRequestFactory(0));
                // firstOrError keeps just one validated result, so later API, session or station
                // changes trigger no further requests, and completion without a result becomes an
                // error.
                return combineLatest.switchMap(new MyRadioPlaylistRequest(myRadioExpiryService, num, 0)).flatMap(new MyRadioPlaylistFetcher(myRadioExpiryService, myRadioId, 1)).firstOrError().toObservable();
            default:
                return this.service.responseValidator.validateResponse(this.radioId, (MyRadioPlaylistDTO) obj);
        }
    }
}
