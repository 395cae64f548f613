/*
 * Binds the show detail header layout 2131558757, whose root is a ConstraintLayout. bind looks up
 * seven child IDs through a_2.s in a fixed order: two Guidelines, then the title, description,
 * artwork, author and follow button. Every one of them must be non-null, but only the last five
 * are stored; the Guidelines are checked and then dropped. The first null result stops the chain,
 * and the NullPointerException message names the resource for that ID.
 */
package com.global.podcasts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.global.layout.views.custom.ExpandableTextLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.a_2;

public final class ViewShowDetailHeaderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with ID 2131362925.
     */
    @NonNull
    public final TextView titleText;
    /**
     * Filled from the ExpandableTextLayout with ID 2131362927.
     */
    @NonNull
    public final ExpandableTextLayout descriptionLayout;
    /**
     * Filled from the view with ID 2131362929.
     */
    @NonNull
    public final AppCompatImageView artworkImage;
    /**
     * Filled from the view with ID 2131362931.
     */
    @NonNull
    public final TextView authorText;
    /**
     * Filled from the view with ID 2131362992, the last lookup in bind.
     */
    @NonNull
    public final MaterialButton followButton;
    @NonNull
    public static ViewShowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ViewShowDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below so that bind gets the
        // header view itself, and a true flag with a null parent throws NullPointerException.
        View view = inflater.inflate(2131558757, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    /**
     * titleText and authorText are both TextViews passed by position, so swapping them compiles
     * but shows each text in the other's field; bind passes them in this order.
     */
    public ViewShowDetailHeaderBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView titleText,
                                        @NonNull ExpandableTextLayout descriptionLayout,
                                        @NonNull AppCompatImageView artworkImage,
                                        @NonNull TextView authorText,
                                        @NonNull MaterialButton followButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.descriptionLayout = descriptionLayout;
        this.artworkImage = artworkImage;
        this.authorText = authorText;
        this.followButton = followButton;
    }
    @NonNull
    public static ViewShowDetailHeaderBinding bind(@NonNull View rootView) {

        // id tracks the current lookup; because the Guidelines come first, a layout missing both a
        // guideline and the title reports guideline ID 2131362477.
        int id;
        missingId: {
            id = 2131362477;
            // Used only as a presence check; neither guideline reaches the constructor.
            Guideline imageGuideline = (Guideline) a_2.s(rootView, 2131362477);
            if (imageGuideline != null) {
                id = 2131362478;
                Guideline descriptionGuideline = (Guideline) a_2.s(rootView, 2131362478);
                if (descriptionGuideline != null) {
                    id = 2131362925;
                    TextView titleText = (TextView) a_2.s(rootView, 2131362925);
                    if (titleText != null) {
                        id = 2131362927;
                        ExpandableTextLayout descriptionLayout = (ExpandableTextLayout) a_2.s(rootView, 2131362927);
                        if (descriptionLayout != null) {
                            id = 2131362929;
                            AppCompatImageView artworkImage = (AppCompatImageView) a_2.s(rootView, 2131362929);
                            if (artworkImage != null) {
                                id = 2131362931;
                                TextView authorText = (TextView) a_2.s(rootView, 2131362931);
                                if (authorText != null) {
                                    id = 2131362992;
                                    MaterialButton followButton = (MaterialButton) a_2.s(rootView, 2131362992);
                                    if (followButton != null) {
                                        // Reached only when all seven lookups succeed; the root
                                        // cast throws ClassCastException if the root is not a
                                        // ConstraintLayout.
                                        return new ViewShowDetailHeaderBinding((ConstraintLayout) rootView, titleText, descriptionLayout, artworkImage, authorText, followButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the last ID tried into the resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
