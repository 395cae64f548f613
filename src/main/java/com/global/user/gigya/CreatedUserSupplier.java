/*
 * Supplies a Result.Success holding a CreatedUser built from the request's first name, with null
 * as its second argument; get has no failure branch.
 */
package com.global.user.gigya;

import com.global.guacamole.result.Result;
import com.global.user.domain.AccountRequest;
import com.global.user.domain.CreatedUser;

import io.reactivex.rxjava3.functions.Supplier;

public final class CreatedUserSupplier implements Supplier<Result<CreatedUser, Throwable>> {
    public final AccountRequest request;

    public CreatedUserSupplier(AccountRequest accountRequest) {
        this.request = accountRequest;
    }

    @Override
    public Result<CreatedUser, Throwable> get() {
        return new Result.Success<>(new CreatedUser(this.request.getFirstname_gHJrdKU(), null));
    }
}
