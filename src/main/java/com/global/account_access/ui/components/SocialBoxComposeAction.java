/*
 * Implements the two-argument Compose callback that redraws one social box with the stored
 * onIntent and origin: kind 0 is Facebook, 1 is Twitter, and any other value is Apple. Each branch
 * ORs 1 into the stored changed mask and passes the updateChangedFlags result as the box's last
 * argument.
 */
package com.global.account_access.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.global.core.SignInGateOrigin;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by the social boxes; kind selects which one is called.
public final class SocialBoxComposeAction implements Function2 {
   public final int kind;
   public final Function1 onIntent;
   public final SignInGateOrigin origin;
   public final int changed;

   /**
    * The ints arrive as changed, then kind, which is the reverse of the field order. Swapping them
    * at a call site selects a different box without any error.
    */
   public SocialBoxComposeAction(Function1 function1, SignInGateOrigin signInGateOrigin, int i, int i1) {
      this.kind = i1;
      this.onIntent = function1;
      this.origin = signInGateOrigin;
      this.changed = i;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int i = this.kind;
      Composer composer = (Composer)p0;
      ((Integer)p1).intValue();
      int i3;
      switch(i) {
         case 0:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            SocialBoxKt.FacebookSocialBox(this.onIntent, this.origin, composer, i3);
            return Unit.INSTANCE;
         case 1:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            SocialBoxKt.TwitterSocialBox(this.onIntent, this.origin, composer, i3);
            return Unit.INSTANCE;
         default:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            SocialBoxKt.AppleSocialBox(this.onIntent, this.origin, composer, i3);
            return Unit.INSTANCE;
      }
   }
}
