/*
 * Wraps the myradio_track_item layout, rooted in a SquareLayout. bind requires seven children,
 * among them two AutoscrollTextViews for title and note and an AppCompatImageButton, and checks
 * them in a fixed order before wrapping the root; the children are validated but not stored, so
 * they must be looked up again by ID.
 */
package com.global.myradio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;

import com.global.core.view.layout.SquareLayout;
import com.global.core.view.universalimageview.UniversalImageView;
import com.global.myradio.R;
import com.global.ui_components.text.AutoscrollTextView;
import com.google.android.material.sidesheet.a_2;

public final class MyradioTrackItemBinding implements ViewBinding {
    public final SquareLayout rootView;

    public MyradioTrackItemBinding(SquareLayout squareLayout) {
        this.rootView = squareLayout;
    }

    @NonNull
    public static MyradioTrackItemBinding bind(@NonNull View view) {
        // Unlike the hero and presenter items, the chain starts at play_button because this layout
        // has no more_button check; a missing track_state_desc, the last child, is reported only
        // after the six others were found.
        int i = R.id.play_button;
        if (((FrameLayout) a_2.s(view, R.id.play_button)) != null) {
            i = R.id.playable;
            if (((FrameLayout) a_2.s(view, R.id.playable)) != null) {
                i = R.id.track_artwork;
                if (((UniversalImageView) a_2.s(view, R.id.track_artwork)) != null) {
                    i = R.id.track_button;
                    if (((AppCompatImageButton) a_2.s(view, R.id.track_button)) != null) {
                        i = R.id.track_note;
                        // track_note and track_title are checked as AutoscrollTextView, so a plain
                        // TextView under either ID fails the cast with ClassCastException.
                        if (((AutoscrollTextView) a_2.s(view, R.id.track_note)) != null) {
                            i = R.id.track_title;
                            if (((AutoscrollTextView) a_2.s(view, R.id.track_title)) != null) {
                                i = R.id.track_state_desc;
                                if (((TextView) a_2.s(view, R.id.track_state_desc)) != null) {
                                    return new MyradioTrackItemBinding((SquareLayout) view);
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
    public static MyradioTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyradioTrackItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.myradio_track_item, viewGroup, false);
        // A true z adds the view to viewGroup, which must then be non-null; a false z leaves the
        // detached view for the caller.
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
