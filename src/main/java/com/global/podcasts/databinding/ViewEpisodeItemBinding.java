/*
 * Binds the episode list item layout 2131558749 to thirteen typed fields: the root plus twelve
 * child views. bind looks up twelve child IDs through a_2.s in a fixed order, stops at the first
 * null result and reports that ID's resource name in a NullPointerException. If every view is
 * found, it passes them by position to the constructor. Several fields receive views whose local
 * names in bind differ, so only the argument order ties each view to its field.
 */
package com.global.podcasts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.global.core.download.DownloadView;
import com.google.android.material.sidesheet.a_2;

public final class ViewEpisodeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Filled from the view with ID 2131362296, the first lookup in bind.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final DownloadView downloadView;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final TextView durationText;
    /**
     * Filled from the view bind names pbarPlayback, ID 2131362349.
     */
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Filled from the view bind names publishDateText, ID 2131362350.
     */
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView subtitleText;
    /**
     * Filled from the view bind names thumb0Img, ID 2131362422.
     */
    @NonNull
    public final ImageView coverImage;
    /**
     * Filled from the view bind names titleDescriptionText, ID 2131362429.
     */
    @NonNull
    public final TextView statusText;
    /**
     * Filled from the view bind names viewGradientGroup, ID 2131362804.
     */
    @NonNull
    public final Group playedGroup;

    /**
     * Filled from the view bind names viewIconPlayed, ID 2131363060.
     */
    @NonNull
    public final ImageView playedIcon;
    /**
     * Filled from the view bind names viewIconDropdown, ID 2131363061, the last lookup in bind.
     */
    @NonNull
    public final ImageView downloadIcon;
    @NonNull
    public static ViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ViewEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately so that bind
        // receives the item view rather than the parent.
        View view = inflater.inflate(2131558749, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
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
     * Takes four TextViews, three ImageViews and two Groups by position, so swapping two arguments
     * of the same type compiles but puts views in the wrong fields; the call in bind must keep
     * this order.
     */
    public ViewEpisodeItemBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView titleText,
                                   @NonNull DownloadView downloadView,
                                   @NonNull Group detailsGroup,
                                   @NonNull TextView durationText,
                                   @NonNull ProgressBar progressBar,
                                   @NonNull TextView dateText,
                                   @NonNull TextView subtitleText,
                                   @NonNull ImageView coverImage,
                                   @NonNull TextView statusText,
                                   @NonNull Group playedGroup,
                                   @NonNull ImageView playedIcon,
                                   @NonNull ImageView downloadIcon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.downloadView = downloadView;
        this.detailsGroup = detailsGroup;
        this.durationText = durationText;
        this.progressBar = progressBar;
        this.dateText = dateText;
        this.subtitleText = subtitleText;
        this.coverImage = coverImage;
        this.statusText = statusText;
        this.playedGroup = playedGroup;
        this.playedIcon = playedIcon;
        this.downloadIcon = downloadIcon;
    }
    @NonNull
    public static ViewEpisodeItemBinding bind(@NonNull View rootView) {

        // id is set just before each lookup, so leaving the labelled block keeps the missing
        // view's ID; a null ProgressBar, for example, leaves id at 2131362349 and discards the
        // five views already found.
        int id;
        missingId: {
            id = 2131362296;
            // Each result is cast before its null test, so a view of another class under this ID
            // throws ClassCastException instead of the missing-view exception.
            TextView titleText = (TextView) a_2.s(rootView, 2131362296);
            if (titleText != null) {
                id = 2131362301;
                DownloadView downloadView = (DownloadView) a_2.s(rootView, 2131362301);
                if (downloadView != null) {
                    id = 2131362343;
                    Group detailsGroup = (Group) a_2.s(rootView, 2131362343);
                    if (detailsGroup != null) {
                        id = 2131362348;
                        TextView durationText = (TextView) a_2.s(rootView, 2131362348);
                        if (durationText != null) {
                            id = 2131362349;
                            ProgressBar pbarPlayback = (ProgressBar) a_2.s(rootView, 2131362349);
                            if (pbarPlayback != null) {
                                id = 2131362350;
                                TextView publishDateText = (TextView) a_2.s(rootView, 2131362350);
                                if (publishDateText != null) {
                                    id = 2131362352;
                                    TextView subtitleText = (TextView) a_2.s(rootView, 2131362352);
                                    if (subtitleText != null) {
                                        id = 2131362422;
                                        ImageView thumb0Img = (ImageView) a_2.s(rootView, 2131362422);
                                        if (thumb0Img != null) {
                                            id = 2131362429;
                                            TextView titleDescriptionText = (TextView) a_2.s(rootView, 2131362429);
                                            if (titleDescriptionText != null) {
                                                id = 2131362804;
                                                Group viewGradientGroup = (Group) a_2.s(rootView, 2131362804);
                                                if (viewGradientGroup != null) {
                                                    id = 2131363060;
                                                    ImageView viewIconPlayed = (ImageView) a_2.s(rootView, 2131363060);
                                                    if (viewIconPlayed != null) {
                                                        id = 2131363061;
                                                        ImageView viewIconDropdown = (ImageView) a_2.s(rootView, 2131363061);
                                                        if (viewIconDropdown != null) {
                                                            // By position, publishDateText becomes dateText,
                                                            // thumb0Img becomes coverImage, titleDescriptionText
                                                            // becomes statusText, viewGradientGroup becomes
                                                            // playedGroup, viewIconPlayed becomes playedIcon and
                                                            // viewIconDropdown becomes downloadIcon; the root
                                                            // cast throws ClassCastException if the root is not
                                                            // a ConstraintLayout.
                                                            return new ViewEpisodeItemBinding((ConstraintLayout) rootView, titleText, downloadView, detailsGroup, durationText, pbarPlayback, publishDateText, subtitleText, thumb0Img, titleDescriptionText, viewGradientGroup, viewIconPlayed, viewIconDropdown);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches this point, so the message names exactly one missing
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
