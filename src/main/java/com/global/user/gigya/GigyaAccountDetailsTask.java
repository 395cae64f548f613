/*
 * Kotlin Function0 that, when invoked, converts the stored GigyaAccount to UserAccountDetails
 * through GigyaLocalAccountHelper, hands the result to the callback and returns Unit.
 */
package com.global.user.gigya;

import com.gigya.android.sdk.account.models.GigyaAccount;
import com.global.guacamole.data.signin.UserAccountDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class GigyaAccountDetailsTask implements Function0<Unit> {
    public final Function1<? super UserAccountDetails, Unit> callback;
    public final GigyaAccount account;

    public GigyaAccountDetailsTask(Function1<? super UserAccountDetails, Unit> function1, GigyaAccount gigyaAccount) {
        this.callback = function1;
        this.account = gigyaAccount;
    }

    @Override
    public Unit invoke() {
        // Parsing happens when invoke runs, not at construction, so it sees the account object as
        // it is at that moment.
        this.callback.invoke(GigyaLocalAccountHelper.INSTANCE.parseGigyaAccount(this.account));
        return Unit.INSTANCE;
    }
}
