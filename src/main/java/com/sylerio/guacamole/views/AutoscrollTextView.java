/*
 * Turns the text view into a single line whose overflowing text scrolls as a marquee. Every
 * constructor runs the same init, so views built in XML and views built in code behave alike.
 */
package com.sylerio.guacamole.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A standard Android {@link android.widget.TextView} with auto-scroll functionality for single text lines which
 * overflow the edge of their parent.
 */
public class AutoscrollTextView extends TextView
{
  public AutoscrollTextView(final Context context)
  {
    super(context);
    init();
  }

  public AutoscrollTextView(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
    init();
  }

  public AutoscrollTextView(final Context context, final AttributeSet attrs, final int defStyle)
  {
    super(context, attrs, defStyle);
    init();
  }

  public AutoscrollTextView(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes)
  {
    super(context, attrs, defStyleAttr, defStyleRes);
    init();
  }

  private void init()
  {
    setEllipsize(TextUtils.TruncateAt.MARQUEE);
    setHorizontalFadingEdgeEnabled(true);
    // A marquee only runs while the view is selected or focused, so selecting it here starts
    // scrolling without focus.
    setSelected(true);
    setMaxLines(1);
    setMinLines(1);
    setSingleLine();
  }
}
