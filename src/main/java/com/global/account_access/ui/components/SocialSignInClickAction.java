/*
 * Implements a no-argument click callback that wraps the stored origin in a sign-in intent, hands
 * it to onIntent and returns Unit. Kind 0 sends the Facebook intent, 1 sends the X intent, and any
 * other value sends the Apple intent.
 */
package com.global.account_access.ui.components;

import com.global.account_access.ui.signin.SignInIntent;
import com.global.core.SignInGateOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared body of the social sign-in click lambdas; kind selects the provider.
public final class SocialSignInClickAction implements Function0 {
   public final int kind;
   public final Function1 onIntent;
   public final SignInGateOrigin origin;

   /**
    * Kind comes last; every value other than 0 and 1 selects Apple.
    */
   public SocialSignInClickAction(Function1 function1, SignInGateOrigin signInGateOrigin, int i) {
      this.kind = i;
      this.onIntent = function1;
      this.origin = signInGateOrigin;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.onIntent.invoke(new SignInIntent.OnFacebookClickIntent(this.origin));
            return Unit.INSTANCE;
         case 1:
            this.onIntent.invoke(new SignInIntent.OnXClickIntent(this.origin));
            return Unit.INSTANCE;
         default:
            this.onIntent.invoke(new SignInIntent.OnAppleClickIntent(this.origin));
            return Unit.INSTANCE;
      }
   }
}
