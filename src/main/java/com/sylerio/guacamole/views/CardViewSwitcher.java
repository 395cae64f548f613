/*
 * Wraps each view made by the styled factory in a CardView. apply and applyToCurrent unwrap the
 * card again, so consumers receive the content view instead of the card, and switching still
 * happens in the superclass.
 */
package com.sylerio.guacamole.views;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;

import java8.util.function.Consumer;

public class CardViewSwitcher extends StyledViewSwitcher
{
  public CardViewSwitcher(final Context context)
  {
    super(context);
  }

  public CardViewSwitcher(final Context context, final AttributeSet attrs)
  {
    super(context, attrs);
  }

  @Override
  public void setStyledFactory(Factory factory)
  {
    // The factory still receives the styled context and style resource; only its result is
    // wrapped.
    super.setStyledFactory((context, styleRes) -> wrapCardView(factory.makeView(context, styleRes)));
  }

  @Override
  public <T extends View> void apply(Consumer<T> viewConsumer)
  {
    // Child 0 is the content view added by wrapCardView. The cast to T is unchecked, so a mismatch
    // fails inside the consumer.
    super.<CardView>apply(card -> viewConsumer.accept((T) card.getChildAt(0)));
  }

  @Override
  public <T extends View> void applyToCurrent(Consumer<T> viewConsumer)
  {
    super.<CardView>applyToCurrent(card -> viewConsumer.accept((T) card.getChildAt(0)));
  }

  private View wrapCardView(View contentView)
  {
    final CardView result = new CardView(getContext());
    result.addView(contentView);
    return result;
  }
}
