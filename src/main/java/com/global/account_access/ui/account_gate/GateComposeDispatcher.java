/*
 * Implements the two-argument Compose callback for eight composables, selected by kind: 0
 * AccountGateScreen, 1 HeroBackground, 2 BrandsWheel, 3 SearchBar, 4 SearchItem, 5
 * SocialBlockContent, 6 ResizeableAsyncImage, and any other value collectWithLifecycle. The four
 * object fields are untyped and are cast only in invoke. A mismatch between kind and the stored
 * objects therefore shows up as ClassCastException when the composable is re-run, not when the
 * dispatcher is built. Each call receives the Composer, an updated changed mask and, for most
 * kinds, a trailing int.
 */
package com.global.account_access.ui.account_gate;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.lazy.C_2;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.o_2;

import com.global.brandhub.ui.BrandHubState;
import com.global.brandhub.ui.BrandsPagerKt;
import com.global.brandhub.ui.BrandsWheelKt;
import com.global.core.SignInGateOrigin;
import com.global.search.data.SearchItem;
import com.global.search.ui.components.SearchBarKt;
import com.global.search.ui.components.list.SearchItemKt;
import com.global.social_block.ui.content.SocialBlockContentKt;
import com.global.social_block.ui.view_model.SocialBlockViewModel;
import com.global.ui_components.compose.ResizableAsyncImageKt;
import com.global.ui_components.utils.FlowKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

// Recomposition callback shared by several composables; kind selects which one is called
// and how the stored arguments are passed on.
public final class GateComposeDispatcher implements Function2 {
   public final int kind;
   public final Object first;
   /**
    * This is the changed mask for kind 0 and for kinds 3 and above. For kinds 1 and 2 it is passed
    * instead as the composable's plain int argument.
    */
   public final int firstInt;
   public final Object second;
   public final Object fourth;
   public final Object third;
   /**
    * This mirrors firstInt: it is the changed mask for kinds 1 and 2, and otherwise it is passed
    * unchanged as the composable's last argument.
    */
   public final int secondInt;

   /**
    * General form, with kind given last. Callers must supply objects that match the casts in that
    * kind's branch.
    */
   public GateComposeDispatcher(Object first, Object second, Object third, Object fourth, int firstInt, int secondInt, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Same as the form above, except that the fourth and third objects swap places. The third must
    * be a Function1, because kinds 0, 3 and 4 cast it to one.
    */
   public GateComposeDispatcher(Object first, Object second, Object fourth, Function1 third, int firstInt, int secondInt, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.firstInt = firstInt;
      this.secondInt = secondInt;
   }

   /**
    * Always kind 2. The brand state and the C_2 go to first and second, and secondInt is the
    * changed mask.
    */
   public GateComposeDispatcher(BrandHubState first, C_2 second, int firstInt, Function0 fourth, Function0 third, int secondInt) {
      this.kind = 2;
      this.first = first;
      this.second = second;
      this.firstInt = firstInt;
      this.fourth = fourth;
      this.third = third;
      this.secondInt = secondInt;
   }

   /**
    * Always kind 1. Fourth and third are both Function0, and they are passed on in
    * fourth-then-third order.
    */
   public GateComposeDispatcher(BoxScope first, int firstInt, String second, Function0 fourth, Function0 third, int secondInt) {
      this.kind = 1;
      this.first = first;
      this.firstInt = firstInt;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.secondInt = secondInt;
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
            AccountGateContentKt.AccountGateScreen((SignInGateOrigin)this.first, (AccountGateViewModel)this.second, (Function1)this.third, (Function0)this.fourth, composer, i3, this.secondInt);
            return Unit.INSTANCE;
         case 1:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
            BrandsPagerKt.HeroBackground((BoxScope)this.first, this.firstInt, (String)this.second, (Function0)this.fourth, (Function0)this.third, composer, i3);
            return Unit.INSTANCE;
         case 2:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
            BrandsWheelKt.BrandsWheel((BrandHubState)this.first, (C_2)this.second, this.firstInt, (Function0)this.fourth, (Function0)this.third, composer, i3);
            return Unit.INSTANCE;
         case 3:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
            SearchBarKt.SearchBar((Modifier)this.first, (androidx.compose.ui.focus.e_2)this.second, (String)this.fourth, (Function1)this.third, composer, i3, this.secondInt);
            return Unit.INSTANCE;
         case 4:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
            SearchItemKt.SearchItem((LazyItemScope)this.first, (Modifier)this.second, (SearchItem)this.fourth, (Function1)this.third, composer, i3, this.secondInt);
            return Unit.INSTANCE;
         case 5:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
            SocialBlockContentKt.SocialBlockContent((String)this.first, (String)this.second, (List)this.third, (SocialBlockViewModel)this.fourth, composer, i3, this.secondInt);
            return Unit.INSTANCE;
         case 6:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
            // The second object is passed on without a cast, and the third must be an Integer.
            ResizableAsyncImageKt.ResizeableAsyncImage((Modifier)this.first, this.second, (Integer)this.third, (Function0)this.fourth, composer, i3, this.secondInt);
            return Unit.INSTANCE;
         default:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
            // Reached for kind 7 and for any value outside 0 to 6.
            FlowKt.collectWithLifecycle((Flow)this.first, (LifecycleOwner)this.second, (o_2)this.third, (Function2)this.fourth, composer, i3, this.secondInt);
            return Unit.INSTANCE;
      }
   }
}
