/*
 * Binds the tooltips_activity layout and exposes its root, the title, the next button and a set of
 * tooltip anchor views as fields. Both inflate overloads funnel into bind. bind performs 35
 * lookups in a fixed order and stops at the first one that returns null, throwing a
 * NullPointerException with that id's resource name. Only eleven views are passed to the
 * constructor. The other 24 lookups just require their views to exist, so the layout must keep all
 * of them for bind to succeed.
 */
package com.global.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.global.user.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class TooltipsActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Fields typed as plain View give callers position, size and visibility but no subtype API, so
   * the layout can declare these anchors as any view class.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View buttonView;

  @NonNull
  public final View homeTooltipView;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final View notificationsTooltipView;

  @NonNull
  public final View profileTooltipView;

  @NonNull
  public final View scanTooltipView;

  @NonNull
  public final View servicesTooltipView;

  @NonNull
  public final View sites;

  @NonNull
  public final View sitesTooltipView;

  @NonNull
  public final TextView title;

  /**
   * The constructor stores its arguments as given and does not check them; the non-null guarantee
   * holds only when the binding is built through bind.
   */
  public TooltipsActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull View buttonView, @NonNull View homeTooltipView, @NonNull MaterialButton nextButton,
      @NonNull View notificationsTooltipView, @NonNull View profileTooltipView,
      @NonNull View scanTooltipView, @NonNull View servicesTooltipView, @NonNull View sites,
      @NonNull View sitesTooltipView, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.buttonView = buttonView;
    this.homeTooltipView = homeTooltipView;
    this.nextButton = nextButton;
    this.notificationsTooltipView = notificationsTooltipView;
    this.profileTooltipView = profileTooltipView;
    this.scanTooltipView = scanTooltipView;
    this.servicesTooltipView = servicesTooltipView;
    this.sites = sites;
    this.sitesTooltipView = sitesTooltipView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when asked, so a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tooltips_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipsActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // barrier2, body, the Guideline, textView4, toolbar and every literal-id TextView are
      // presence checks only; none is stored, yet removing any of them from the layout breaks
      // bind.
      id = R.id.barrier2;
      Barrier barrier2 = (Barrier) a_2.s(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.body;
      ScrollView body = (ScrollView) a_2.s(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = a_2.s(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.buttonView;
      View buttonView = a_2.s(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.homeTooltipView;
      View homeTooltipView = a_2.s(rootView, id);
      if (homeTooltipView == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialButton nextButton = (MaterialButton) a_2.s(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.notificationsTooltipView;
      View notificationsTooltipView = a_2.s(rootView, id);
      if (notificationsTooltipView == null) {
        break missingId;
      }

      // This lookup uses a literal id instead of an R.id constant; if the view is missing, the
      // exception still reports its resource name.
      id = 2131362336;
      Guideline guideline = (Guideline) a_2.s(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.profileTooltipView;
      View profileTooltipView = a_2.s(rootView, id);
      if (profileTooltipView == null) {
        break missingId;
      }

      id = R.id.scanTooltipView;
      View scanTooltipView = a_2.s(rootView, id);
      if (scanTooltipView == null) {
        break missingId;
      }

      id = R.id.servicesTooltipView;
      View servicesTooltipView = a_2.s(rootView, id);
      if (servicesTooltipView == null) {
        break missingId;
      }

      id = R.id.sites;
      View sites = a_2.s(rootView, id);
      if (sites == null) {
        break missingId;
      }

      id = R.id.sitesTooltipView;
      View sitesTooltipView = a_2.s(rootView, id);
      if (sitesTooltipView == null) {
        break missingId;
      }

      id = R.id.textView4;
      // The view under textView4 must be a Guideline or a subclass; any other type makes this cast
      // throw ClassCastException rather than the missing-view error.
      Guideline textView4 = (Guideline) a_2.s(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363064;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) a_2.s(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The eighteen consecutive ids from 2131363076 to 2131363093 are each checked in order, and
      // the first one missing stops the walk and becomes the id in the message.
      id = 2131363076;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363077;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363078;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363079;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363080;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363081;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363082;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363083;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363084;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363085;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363086;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363087;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363088;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363089;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363090;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363091;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363092;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      id = 2131363093;
      if ((TextView) a_2.s(rootView, id) == null) {
        break missingId;
      }

      // title is the last lookup, so it is reached only when all 34 earlier lookups found their
      // views, and it is the only literal-id view that is stored.
      id = 2131363153;
      TextView title = (TextView) a_2.s(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the argument order must match the
      // constructor's parameter list, because several arguments share the View type and a swap
      // would still compile.
      return new TooltipsActivityBinding((ConstraintLayout) rootView, bottomView, buttonView,
          homeTooltipView, nextButton, notificationsTooltipView, profileTooltipView,
          scanTooltipView, servicesTooltipView, sites, sitesTooltipView, title);
    }
    // id holds whichever lookup broke out of the block, for example barrier2 when even the first
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
