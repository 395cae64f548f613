/*
 * An image button that shows one static drawable and content description per enum value. On
 * Lollipop and later it plays a registered animated vector transition when the value changes.
 * Calls must follow this order: setActions sizes the tables by the number of values, addAction and
 * addTransition fill them by ordinal, then setAction switches.
 */
package com.sylerio.guacamole.views;

import android.content.Context;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.sylerio.guacamole.utils.VersionUtils;

public class StateAnimatedButton<T extends Enum> extends AppCompatImageView
{
  private int[] mActionDrawableRes;      // [T.ordinal]        -> DrawableRes
  private int[] mActionDescriptionRes;  // [T.ordinal]         -> StringRes
  private int[][] mActionTransitions;   // [T.ordinal][T.ordinal] -> DrawableRes
  /**
   * Null until the first setAction, so the first switch always shows the static drawable.
   */
  private T mAction = null;

  public StateAnimatedButton(Context context)
  {
    super(context);
  }

  public StateAnimatedButton(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
  }

  public StateAnimatedButton(final Context context, final AttributeSet attrs, final int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
  }

  public void setActions(final T[] possibleActions)
  {
    // Each call allocates fresh tables, discarding any actions or transitions registered earlier.
    mActionDrawableRes = new int[possibleActions.length];
    mActionDescriptionRes = new int[possibleActions.length];
    mActionTransitions = new int[possibleActions.length][possibleActions.length];
  }

  public void addAction(final T action, @DrawableRes final int staticDrawableRes, @StringRes final int description)
  {
    mActionDrawableRes[action.ordinal()] = staticDrawableRes;
    mActionDescriptionRes[action.ordinal()] = description;
  }

  public void addTransition(final T start, final T end, @DrawableRes final int transitionRes)
  {
    mActionTransitions[start.ordinal()][end.ordinal()] = transitionRes;
  }

  public void setAction(final T action)
  {
    // Setting the same value again does nothing, and identity comparison suffices for enum
    // constants.
    if (mAction != action)
    {
      if (VersionUtils.isLollipop())
        setActionDrawable21(action);
      else
        setActionDrawable(action);

      // Assigned only after drawing, because setActionDrawable21 reads the previous value to find
      // the transition.
      mAction = action;
      updateContentDescription();
    }
  }

  private void setActionDrawable21(final T action)
  {
    if (mAction != null)
    {
      final int animated = mActionTransitions[mAction.ordinal()][action.ordinal()];
      // 0 is the array default and means no transition was registered for this pair, so the static
      // drawable is used instead.
      if (animated != 0)
      {
        // The cast requires the transition resource to be an animated vector drawable.
        final AnimatedVectorDrawable drawable = (AnimatedVectorDrawable) ContextCompat.getDrawable(getContext(), animated);
        setImageDrawable(drawable);
        drawable.start();
        return;
      }
    }

    setActionDrawable(action);
  }

  private void setActionDrawable(final T action)
  {
    setImageResource(mActionDrawableRes[action.ordinal()]);
  }

  private void updateContentDescription()
  {
    // Reads mAction, so it must run after the assignment. The value needs a description registered
    // through addAction.
    setContentDescription(getContext().getString(mActionDescriptionRes[mAction.ordinal()]));
  }
}
