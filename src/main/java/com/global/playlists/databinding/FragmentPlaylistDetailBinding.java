/*
 * Holds typed references to the views of the playlist detail layout, so callers reach them without
 * repeated lookups. bind checks each required child by ID in a fixed order and either builds the
 * binding or throws, naming the first ID whose lookup came back null. Both inflate overloads
 * inflate the layout, may attach it to a parent, and then go through bind, so they fail the same
 * way.
 */
package com.global.playlists.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.global.core.tracks.views.TracklistView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.sidesheet.a_2;

public final class FragmentPlaylistDetailBinding implements ViewBinding {

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TracklistView tracklistView;

    /**
     * Parameters come in the order root, subtitle, toolbar, title, fab, tracklist, which differs
     * from the field order. Both text arguments are TextViews, so swapping them would compile and
     * silently swap title and subtitle.
     */
    public FragmentPlaylistDetailBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull Toolbar toolbar2, @NonNull TextView textView2, @NonNull FloatingActionButton floatingActionButton, @NonNull TracklistView tracklistView2) {
        this.rootView = linearLayout;
        this.subtitleView = textView;
        this.toolbar = toolbar2;
        this.titleView = textView2;
        this.fab = floatingActionButton;
        this.tracklistView = tracklistView2;
    }

    @NonNull
    public static FragmentPlaylistDetailBinding bind(@NonNull View view) {
        // i is set before each lookup. When a lookup returns null, i still holds that lookup's ID
        // for the error message.
        int i = 2131362223;
        // The CoordinatorLayout must be present for bind to succeed, although only the other five
        // views go into the binding.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) a_2.s(view, 2131362223);
        if (coordinatorLayout != null) {
            i = 2131362830;
            TextView textView = (TextView) a_2.s(view, 2131362830);
            if (textView != null) {
                i = 2131362831;
                Toolbar toolbar2 = (Toolbar) a_2.s(view, 2131362831);
                if (toolbar2 != null) {
                    i = 2131362832;
                    TextView textView2 = (TextView) a_2.s(view, 2131362832);
                    if (textView2 != null) {
                        i = 2131362976;
                        FloatingActionButton floatingActionButton = (FloatingActionButton) a_2.s(view, 2131362976);
                        if (floatingActionButton != null) {
                            i = 2131363104;
                            TracklistView tracklistView = (TracklistView) a_2.s(view, 2131363104);
                            if (tracklistView != null) {
                                // The passed-in view itself becomes the root, so binding a view
                                // that is not a LinearLayout throws ClassCastException.
                                return new FragmentPlaylistDetailBinding((LinearLayout) view, textView, toolbar2, textView2, floatingActionButton, tracklistView);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentPlaylistDetailBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed with attachToRoot false, so the inflated root gets layout params
        // from it without being attached yet.
        View inflate = layoutInflater.inflate(2131558545, viewGroup, false);
        // Passing true requires a non-null parent, since addView is then called on it.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
