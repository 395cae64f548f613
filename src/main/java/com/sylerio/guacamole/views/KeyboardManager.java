/*
 * Hides the soft keyboard for the window that a given view belongs to, using that view's context
 * to reach the input method service. Instances are injected and scoped by @ForegroundScope.
 */
package com.sylerio.guacamole.views;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.sylerio.guacamole.injection.scope.ForegroundScope;

import javax.inject.Inject;

@ForegroundScope
public class KeyboardManager
{
  @Inject
  public KeyboardManager() {}

  public void hideKeyboardUsing(final View view)
  {
    final InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
  }
}
