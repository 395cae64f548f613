/*
 * Every constructor runs init, which replaces the indeterminate drawable with a drawable resource
 * when running under instrumentation tests and otherwise leaves the default.
 */
package com.sylerio.guacamole.views;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.global.guacamole.TestShunter;
import com.sylerio.guacamole.R;

public class TestableProgressBar extends ProgressBar
{
  public TestableProgressBar(final Context context)
  {
    super(context);
    init();
  }

  public TestableProgressBar(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  public TestableProgressBar(final Context context, final AttributeSet attrs, final int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init();
  }

  private void init()
  {
    // The check runs only at construction, so it affects only bars created while the test
    // condition holds.
    if (TestShunter.isInInstrumentationTest())
      setIndeterminateDrawable(ContextCompat.getDrawable(getContext(), R.drawable.default_album_global));
  }
}
