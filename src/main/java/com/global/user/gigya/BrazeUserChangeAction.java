/*
 * Runs as an RxJava Action that passes an account uid to changeBrazeUser on a Gigya handler's
 * brazeManager. The int type picks which handler class is used and how the uid is read from the
 * details object.
 */
package com.global.user.gigya;

import com.global.guacamole.data.signin.UserAccountDetails;
import com.global.guacamole.result.Result;

import io.reactivex.rxjava3.functions.Action;

public final class BrazeUserChangeAction implements Action {
    public final int type;
    public final Object user;
    public final Object uspService;

    /**
     * Handler and details stay untyped until run casts them, so a type that does not match them
     * fails only then, with a ClassCastException.
     */
    public BrazeUserChangeAction(int type, Object handler, Object details) {
        this.type = type;
        this.user = handler;
        this.uspService = details;
    }

    @Override
    public void run() {
        int n = this.type;
        if (n == 0) {
            ((GigyaEmailSignInHandler)this.user).brazeManager.changeBrazeUser(((UserAccountDetails)this.uspService).getUid());
        } else if (n != 1) {
            // Type 2 first unwraps a Result.Success to reach the details, and any type other than
            // 0, 1 or 2 uses GigyaMissingInfoHandler.
            if (n != 2) {
                ((GigyaMissingInfoHandler)this.user).brazeManager.changeBrazeUser(((UserAccountDetails)this.uspService).getUid());
            } else {
                ((GigyaEmailSignUpHandler)this.user).brazeManager.changeBrazeUser(((UserAccountDetails)((Result.Success)((Result)this.uspService)).getValue()).getUid());
            }
        } else {
            ((GigyaEmailSignUpHandler)this.user).brazeManager.changeBrazeUser(((UserAccountDetails)this.uspService).getUid());
        }
    }
}
