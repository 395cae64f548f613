/*
 * Implements a no-argument click callback that builds one intent, passes it to onIntent and
 * returns Unit. The kind set at construction picks the intent: 0 and 1 both send the maybe-later
 * intent, 2 sends create-account and 3 sends sign-in, each with the state's origin. Any other
 * value sends the forgot-password intent with the reset-password link.
 */
package com.global.account_access.ui.account_gate;

import com.global.account_access.ui.signin.SignInIntent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared body of several click lambdas; kind selects which intent is sent.
public final class AccountGateClickAction implements Function0 {
   public final int kind;
   public final Function1 onIntent;
   public final AccountGateState state;

   public AccountGateClickAction(Function1 function1, AccountGateState accountGateState, int i) {
      this.kind = i;
      this.onIntent = function1;
      this.state = accountGateState;
   }

   @Override
   public final Object invoke() {
      // The origin and the link are read from state on each click, not captured when the action is
      // built.
      switch(this.kind) {
         case 0:
            this.onIntent.invoke(new AccountGateIntent.OnMaybeLaterClickIntent(this.state.getOrigin()));
            return Unit.INSTANCE;
         case 1:
            this.onIntent.invoke(new AccountGateIntent.OnMaybeLaterClickIntent(this.state.getOrigin()));
            return Unit.INSTANCE;
         case 2:
            this.onIntent.invoke(new AccountGateIntent.OnCreateAccountClickIntent(this.state.getOrigin()));
            return Unit.INSTANCE;
         case 3:
            this.onIntent.invoke(new AccountGateIntent.OnSignInClickIntent(this.state.getOrigin()));
            return Unit.INSTANCE;
         default:
            this.onIntent.invoke(new SignInIntent.OnForgotPasswordClickIntent(this.state.getResetPasswordLink()));
            return Unit.INSTANCE;
      }
   }
}
