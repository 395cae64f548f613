/*
 * Reads the signed-in account from the model's accountRepository each time get is called and wraps
 * that value in a single-item Observable.
 */
package com.global.user.models;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Supplier;

public final class SignedInAccountSupplier implements Supplier<Observable<?>> {
    public final SignInUserModel model;

    public SignedInAccountSupplier(SignInUserModel signInUserModel) {
        this.model = signInUserModel;
    }

    @Override
    public Observable<?> get() {
        // Observable.just rejects null, so a null result from get() makes this line throw.
        return Observable.just(this.model.accountRepository.getSignedInAccount().get());
    }
}
