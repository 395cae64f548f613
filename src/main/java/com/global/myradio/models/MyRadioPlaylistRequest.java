/*
 * Issues the MyRadio playlist API call from assembled request parameters, for the expiry service
 * (type 0) or the playlist replenishing service (other types). Both paths build a basic request
 * from the session id and call playlist with the station id, the stored track id and a constant
 * 12. They then retry through the owner's connectivity-and-backoff handler. The paths differ only
 * in parameter class, owner type and scheduler.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioBasicRequestDTO;

import interop.RxObservables;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MyRadioPlaylistRequest implements Function {
    // 0 requests for the expiry service, any other value for the replenishing service.
    public final int type;
    /**
     * The owner must be the service matching the type: MyRadioExpiryService for 0,
     * MyRadioKeepPlaylistReplenishedService otherwise, or the cast throws.
     */
    public final Object owner;
    public final Integer trackId;

    public MyRadioPlaylistRequest(Object owner, Integer trackId, int type) {
        this.type = type;
        this.owner = owner;
        this.trackId = trackId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        Integer num = this.trackId;
        Object obj2 = this.owner;
        switch (this.type) {
            case 0:
                MyRadioExpiryService.RequestParameters requestParameters = (MyRadioExpiryService.RequestParameters) obj;
                MyRadioExpiryService myRadioExpiryService = (MyRadioExpiryService) obj2;
                MyRadioApi myRadioApi = requestParameters.api;
                // Auto-unboxing here means a null trackId throws NullPointerException when the
                // function runs.
                int intValue = num;
                String sessionId = requestParameters.sessionId;
                MyRadioBasicRequestDTO requestDTO = new MyRadioBasicRequestDTO(sessionId);
                // Subscribes on the expiry service's background scheduler, and retryWhen
                // resubscribes so each retry sends the request again.
                return RxObservables.toObservable(myRadioApi.playlist(requestParameters.stationId, intValue, 12, sessionId, requestDTO)).subscribeOn(myRadioExpiryService.schedulers.getBackground()).retryWhen(myRadioExpiryService.retryHandler.handleWithConnectivityAndBackoff());
            default:
                MyRadioKeepPlaylistReplenishedService.RequestParameters requestParameters2 = (MyRadioKeepPlaylistReplenishedService.RequestParameters) obj;
                MyRadioKeepPlaylistReplenishedService myRadioKeepPlaylistReplenishedService = (MyRadioKeepPlaylistReplenishedService) obj2;
                MyRadioApi myRadioApi2 = requestParameters2.api;
                int intValue2 = num;
                String sessionId2 = requestParameters2.sessionId;
                MyRadioBasicRequestDTO requestDTO2 = new MyRadioBasicRequestDTO(sessionId2);
                // This path uses Schedulers.io() instead of the service's scheduler provider.
                return RxObservables.toObservable(myRadioApi2.playlist(requestParameters2.stationId, intValue2, 12, sessionId2, requestDTO2)).subscribeOn(Schedulers.io()).retryWhen(myRadioKeepPlaylistReplenishedService.retryHandler.handleWithConnectivityAndBackoff());
        }
    }
}
