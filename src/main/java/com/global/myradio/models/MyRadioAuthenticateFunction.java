/*
 * Runs MyRadio authentication calls inside Rx chains. Type 0 takes a Pair of API and hash request
 * and calls authenticateByHash on the io scheduler. It then flat-maps each response through a type
 * 1 instance, which validates it through the model. Other types take a Pair of API and ad request,
 * call authenticateAnonymously and store the returned hash through MyRadioAuthenticationConsumer
 * type 0. Both call paths retry with the model's connectivity-and-backoff handler, and the nested
 * function and consumer share this instance's model and radio id.
 */
package com.global.myradio.models;

import android.util.Pair;

import com.global.guacamole.data.bff.adverts.DaxRequestDTO;
import com.global.guacamole.data.myradio.MyRadioApi;
import com.global.guacamole.data.myradio.request.MyRadioHashAuthenticationRequestDTO;
import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO;
import com.global.myradio.injection.MyRadioId;

import interop.RxObservables;

import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MyRadioAuthenticateFunction implements Function {
    // 0 authenticates by hash, 1 validates the response, otherwise authenticates anonymously.
    public final int type;
    public final MyRadioAuthenticationModel model;
    public final MyRadioId radioId;

    public MyRadioAuthenticateFunction(MyRadioAuthenticationModel model, MyRadioId radioId, int type) {
        this.type = type;
        this.model = model;
        this.radioId = radioId;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        int i = this.type;
        MyRadioAuthenticationModel myRadioAuthenticationModel = this.model;
        switch (i) {
            case 0:
                Pair pair = (Pair) obj;
                // retryWhen sits after flatMap, so an error from either the hash call or the
                // validation step resubscribes to the whole call.
                return RxObservables.toObservable(((MyRadioApi) pair.first).authenticateByHash((MyRadioHashAuthenticationRequestDTO) pair.second)).subscribeOn(Schedulers.io()).flatMap(new MyRadioAuthenticateFunction(myRadioAuthenticationModel, this.radioId, 1)).retryWhen(myRadioAuthenticationModel.retryHandler.handleWithConnectivityAndBackoff());
            case 1:
                return myRadioAuthenticationModel.validateResponse(this.radioId, (MyRadioAuthenticationDTO) obj);
            default:
                Pair pair2 = (Pair) obj;
                // Here retryWhen comes before doOnNext, so only a successful anonymous response
                // reaches the consumer that stores its hash.
                return RxObservables.toObservable(((MyRadioApi) pair2.first).authenticateAnonymously((DaxRequestDTO) pair2.second)).retryWhen(myRadioAuthenticationModel.retryHandler.handleWithConnectivityAndBackoff()).subscribeOn(Schedulers.io()).doOnNext(new MyRadioAuthenticationConsumer(myRadioAuthenticationModel, this.radioId, 0));
        }
    }
}
