/*
 * Implements the two-argument Compose callback for either SocialBox_vxvQc8A or TextSizePopupMenu.
 * Each constructor fixes kind and takes parameters typed to match its branch's casts. As a result,
 * the untyped first, second and callback fields always hold what invoke expects.
 */
package com.global.account_access.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import b0.C_2;

import com.global.settings.text_size.ui.TextSizePopupMenuKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by two composables; kind selects which one is called.
public final class SocialBoxOrMenuComposeAction implements Function2 {
   public final int kind;
   /**
    * The leading int argument of SocialBox_vxvQc8A, but the second argument of TextSizePopupMenu.
    */
   public final int intArg;
   public final Object first;
   public final Object second;
   public final Function callback;
   /**
    * Goes through updateChangedFlags with bit 1 set. Defaults is passed on unchanged as the last
    * argument.
    */
   public final int changed;
   public final int defaults;

   /**
    * Kind 0: first and second are C_2 values, and callback is a Function0.
    */
   public SocialBoxOrMenuComposeAction(int i, C_2 first, C_2 second, Function0 callback, int changed, int defaults) {
      this.kind = 0;
      this.intArg = i;
      this.first = first;
      this.second = second;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * Kind 1: a Modifier, the int, a List and a Function1 callback. The default branch below is
    * reached only from this constructor.
    */
   public SocialBoxOrMenuComposeAction(Modifier first, int i, List second, Function1 callback, int changed, int defaults) {
      this.kind = 1;
      this.first = first;
      this.intArg = i;
      this.second = second;
      this.callback = callback;
      this.changed = changed;
      this.defaults = defaults;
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
            SocialBoxKt.SocialBox_vxvQc8A(this.intArg, (C_2)this.first, (C_2)this.second, (Function0)this.callback, composer, i3, this.defaults);
            return Unit.INSTANCE;
         default:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            TextSizePopupMenuKt.TextSizePopupMenu((Modifier)this.first, this.intArg, (List)this.second, (Function1)this.callback, composer, i3, this.defaults);
            return Unit.INSTANCE;
      }
   }
}
