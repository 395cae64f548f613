/*
 * Looks up the pager and the indicator by id in a source view, casts each to its type and stores
 * them in the target's fields. unbind clears those fields and then the target reference.
 */
package com.sylerio.guacamole.news.carousel.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.view.loopviewpager.LoopViewPager;
import com.viewpagerindicator.CirclePageIndicator;

public class CarouselView_ViewBinding<T extends CarouselView> implements Unbinder {
  protected T target;

  @UiThread
  public CarouselView_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the view is missing or has another type, and
    // its error message names the field.
    target.mCarouselViewPager = Utils.findRequiredViewAsType(source, R.id.carousel_view_pager, "field 'mCarouselViewPager'", LoopViewPager.class);
    target.mCarouselPageIndicator = Utils.findRequiredViewAsType(source, R.id.carousel_page_indicator, "field 'mCarouselPageIndicator'", CirclePageIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarouselViewPager = null;
    target.mCarouselPageIndicator = null;

    this.target = null;
  }
}
