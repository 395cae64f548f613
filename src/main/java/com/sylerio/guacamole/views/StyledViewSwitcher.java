/*
 * A ViewSwitcher whose factory receives a context themed with a child style resource taken from
 * XML. apply fills the next view and then switches to it, while applyToCurrent only configures the
 * visible view.
 */
package com.sylerio.guacamole.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewSwitcher;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.utils.ContextUtils;

import java8.util.function.Consumer;

public class StyledViewSwitcher extends ViewSwitcher
{
  /**
   * Stays 0 when built from code, because only the attribute constructor reads the style.
   */
  private int mStyleRes = 0;

  public StyledViewSwitcher(Context context)
  {
    super(context);
  }

  public StyledViewSwitcher(Context context, AttributeSet attrs)
  {
    super(context, attrs);

    final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StyledViewSwitcher);
    if (a != null)
    {
      // Without the attribute mStyleRes stays 0.
      mStyleRes = a.getResourceId(R.styleable.StyledViewSwitcher_childStyle, mStyleRes);
      a.recycle();
    }
  }

  public void setStyledFactory(Factory factory)
  {
    // A styled context is built on each factory call, so every child view the switcher creates
    // gets the same style.
    super.setFactory(() -> factory.makeView(ContextUtils.createStyledContext(getContext(), mStyleRes), mStyleRes));
  }

  public <T extends View> void apply(Consumer<T> viewConsumer)
  {
    // The next view is configured before showNext, so it is already filled when it becomes
    // visible. The cast to T is unchecked.
    viewConsumer.accept((T) getNextView());

    showNext();
  }

  public <T extends View> void applyToCurrent(Consumer<T> viewConsumer)
  {
    viewConsumer.accept((T) getCurrentView());
  }

  public interface Factory
  {
    View makeView(Context context, int styleRes);
  }
}
