/*
 * Implements the two-argument Compose callback for three composables that each take the stored
 * Modifier: kind 0 calls ContinueWith, 1 calls LoadingSearchItem, and any other value calls
 * ContentImage.
 */
package com.global.account_access.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.global.search.ui.components.LoadingMaskKt;
import com.global.ui_components.compose.ContentImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; kind selects which one is called.
public final class ComponentComposeAction implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final int firstInt;
   public final int secondInt;

   /**
    * The ints arrive as firstInt, then secondInt, then kind.
    */
   public ComponentComposeAction(int i, int i1, int i2, Modifier modifier) {
      this.kind = i2;
      this.modifier = modifier;
      this.firstInt = i;
      this.secondInt = i1;
   }

   /**
    * Fixes kind 2, so this form always reaches the ContentImage branch.
    */
   public ComponentComposeAction(int i, int i1, Modifier modifier) {
      this.kind = 2;
      this.firstInt = i;
      this.modifier = modifier;
      this.secondInt = i1;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      int i = this.kind;
      Composer composer = (Composer)p0;
      ((Integer)p1).intValue();
      int i3;
      switch(i) {
         case 0:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
            ContinueWithKt.ContinueWith(this.modifier, composer, i3, this.secondInt);
            return Unit.INSTANCE;
         case 1:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
            LoadingMaskKt.LoadingSearchItem(this.modifier, composer, i3, this.secondInt);
            return Unit.INSTANCE;
         default:
            // Here the roles swap: secondInt is the changed mask and firstInt is a plain argument.
            // For example, built as (5, 2, modifier), this calls ContentImage(modifier, composer,
            // 5, updateChangedFlags(3)).
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
            int i1 = this.firstInt;
            ContentImageKt.ContentImage(this.modifier, composer, i1, i3);
            return Unit.INSTANCE;
      }
   }
}
