/*
 * Implements the two-argument callback that re-runs a composable with a Composer. Kind 0 calls
 * AccountGateContent and any other kind calls RoundedButtonDialog, both with the stored state and
 * onIntent.
 */
package com.global.account_access.ui.account_gate;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback shared by several composables; kind selects which one is called.
public final class AccountGateComposeAction implements Function2 {
   public final int kind;
   public final AccountGateState state;
   public final Function1 onIntent;
   public final int changed;

   /**
    * The ints arrive as changed, then kind, which is the reverse of the field order. Swapping them
    * at a call site selects the other composable.
    */
   public AccountGateComposeAction(AccountGateState accountGateState, Function1 function1, int i, int i1) {
      this.kind = i1;
      this.state = accountGateState;
      this.onIntent = function1;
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
            // Bit 1 is OR-ed into changed before updateChangedFlags; for example, a stored 4
            // becomes 5.
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            AccountGateContentKt.AccountGateContent(this.state, this.onIntent, composer, i3);
            return Unit.INSTANCE;
         default:
            i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            RoundedButtonDialogKt.RoundedButtonDialog(this.state, this.onIntent, composer, i3);
            return Unit.INSTANCE;
      }
   }
}
