/*
 * Rx predicate that ignores the emitted item and checks the hash stored for a radio id in the
 * authentication model's hash store. Type 0 passes when that hash is non-empty and other types
 * when it is empty, so the two types accept complementary cases.
 */
package com.global.myradio.models;

import com.global.myradio.injection.MyRadioId;

import io.reactivex.rxjava3.functions.Predicate;

public final class MyRadioHashEmptyPredicate implements Predicate {
    // 0 passes when a hash is stored for the id, any other value when none is.
    public final int type;
    public final MyRadioAuthenticationModel model;
    public final MyRadioId radioId;

    public MyRadioHashEmptyPredicate(MyRadioAuthenticationModel model, MyRadioId radioId, int type) {
        this.type = type;
        this.model = model;
        this.radioId = radioId;
    }

    @Override // io.reactivex.rxjava3.functions.Predicate
    public final boolean test(Object obj) {
        int i = this.type;
        MyRadioAuthenticationModel myRadioAuthenticationModel = this.model;
        switch (i) {
            case 0:
                // The result depends only on the store's contents at the moment of each test, not
                // on the argument.
                return !myRadioAuthenticationModel.hashStore.get(this.radioId.getId()).isEmpty();
            default:
                return myRadioAuthenticationModel.hashStore.get(this.radioId.getId()).isEmpty();
        }
    }
}
