/*
 * Finds the header's three child views by id within source and assigns them to the target's
 * fields. A view that is missing or of the wrong type makes the lookup fail with an error that
 * names the field. unbind clears those fields and the target.
 */
package com.sylerio.guacamole.news.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.news.carousel.views.CarouselView;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;

public class NewsHeaderContentView_ViewBinding<T extends NewsHeaderContentView> implements Unbinder {
  protected T target;

  @UiThread
  public NewsHeaderContentView_ViewBinding(T target, View source) {
    this.target = target;

    target.mCarouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view, "field 'mCarouselView'", CarouselView.class);
    target.mFilmstripsView = Utils.findRequiredViewAsType(source, R.id.filmstrips_view, "field 'mFilmstripsView'", FilmstripsListView.class);
    target.mNewsListTitle = Utils.findRequiredViewAsType(source, R.id.news_list_title, "field 'mNewsListTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCarouselView = null;
    target.mFilmstripsView = null;
    target.mNewsListTitle = null;

    // Dropping the target reference marks these bindings as cleared.
    this.target = null;
  }
}
