/*
 * Side-effect consumer for authentication flows, keyed by a radio id. Type 0 writes the hash from
 * an authentication response into the model's hash store. Other types clear that id's playlist.
 */
package com.global.myradio.models;

import com.global.guacamole.data.myradio.response.MyRadioAuthenticationDTO;
import com.global.myradio.injection.MyRadioId;

import io.reactivex.rxjava3.functions.Consumer;

public final class MyRadioAuthenticationConsumer implements Consumer {
    // 0 stores the returned hash, any other value clears the playlist.
    public final int type;
    public final MyRadioAuthenticationModel model;
    public final MyRadioId radioId;

    public MyRadioAuthenticationConsumer(MyRadioAuthenticationModel model, MyRadioId radioId, int type) {
        this.type = type;
        this.model = model;
        this.radioId = radioId;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        MyRadioId myRadioId2 = this.radioId;
        MyRadioAuthenticationModel myRadioAuthenticationModel = this.model;
        switch (i) {
            case 0:
                MyRadioAuthenticationDTO myRadioAuthenticationDTO = (MyRadioAuthenticationDTO) obj;
                // The key is radioId.getId(), the same key MyRadioHashEmptyPredicate reads, so a
                // non-empty hash stored here makes its type 0 test pass.
                myRadioAuthenticationModel.hashStore.set(myRadioId2.getId(), myRadioAuthenticationDTO.getHash());
                return;
            default:
                // The emitted item is not read here; any emission triggers the clear.
                myRadioAuthenticationModel.parameterProvider.getPlaylist(myRadioId2).clear();
                return;
        }
    }
}
