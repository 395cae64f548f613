/*
 * Wraps the myradio_presenter_link_item layout, rooted in a SquareLayout. bind requires eight
 * children of fixed types, from more_button through track_title, and walks them in a single nested
 * chain; it keeps only the root, so the checks guard the layout's shape without giving callers
 * handles to the children.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.layout.SquareLayout;
import com.global.core.view.universalimageview.UniversalImageView;
import com.global.myradio.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class MyradioPresenterLinkItemBinding implements ViewBinding {
    public final SquareLayout rootView;

    public MyradioPresenterLinkItemBinding(SquareLayout squareLayout) {
        this.rootView = squareLayout;
    }

    @NonNull
    public static MyradioPresenterLinkItemBinding bind(@NonNull View view) {
        // Each step overwrites i before its lookup, so the exception names the first failing
        // child: if every view up to track_artwork exists but track_counter is missing, i equals
        // R.id.track_counter and track_more, track_note and track_title are never looked up.
        int i = R.id.more_button;
        if (((MaterialButton) a_2.s(view, R.id.more_button)) != null) {
            i = R.id.play_button;
            if (((FrameLayout) a_2.s(view, R.id.play_button)) != null) {
                i = R.id.playable;
                // Here playable must be a FrameLayout, while the hero item expects a
                // RelativeLayout under the same ID; a view of the wrong type fails with
                // ClassCastException instead of the missing-view message.
                if (((FrameLayout) a_2.s(view, R.id.playable)) != null) {
                    i = R.id.track_artwork;
                    if (((UniversalImageView) a_2.s(view, R.id.track_artwork)) != null) {
                        i = R.id.track_counter;
                        if (((TextView) a_2.s(view, R.id.track_counter)) != null) {
                            i = R.id.track_more;
                            if (((ImageView) a_2.s(view, R.id.track_more)) != null) {
                                i = R.id.track_note;
                                if (((TextView) a_2.s(view, R.id.track_note)) != null) {
                                    i = R.id.track_title;
                                    if (((TextView) a_2.s(view, R.id.track_title)) != null) {
                                        return new MyradioPresenterLinkItemBinding((SquareLayout) view);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyradioPresenterLinkItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyradioPresenterLinkItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The inflater gets viewGroup only for layout params; adding to it waits for z below, and
        // viewGroup must be non-null when z is true.
        View inflate = layoutInflater.inflate(R.layout.myradio_presenter_link_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public SquareLayout getRoot() {
        return this.rootView;
    }
}
