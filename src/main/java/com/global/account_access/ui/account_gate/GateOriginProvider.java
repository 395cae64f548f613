/*
 * Implements a no-argument function that returns w_2.Q applied to the stored origin. Every kind,
 * including values outside 0 to 3, makes the same call, so kind never changes the result.
 */
package com.global.account_access.ui.account_gate;

import com.global.core.SignInGateOrigin;

import kotlin.jvm.functions.Function0;

import app.coroutines.w_2;

// Shared body of several lambdas that build a value from the gate origin.
public final class GateOriginProvider implements Function0 {
   public final int kind;
   public final SignInGateOrigin origin;

   public GateOriginProvider(SignInGateOrigin signInGateOrigin, int i) {
      this.kind = i;
      this.origin = signInGateOrigin;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            // Q runs again on each invoke; nothing is cached.
            return w_2.Q(this.origin);
         case 1:
            return w_2.Q(this.origin);
         case 2:
            return w_2.Q(this.origin);
         default:
            return w_2.Q(this.origin);
      }
   }
}
