/*
 * Binds the episode screen layout: inflate builds layout 2131558517, and bind checks in a fixed
 * order that four child IDs each yield a view through a_2.s. The content child is wrapped in its
 * own EpisodeContentBinding, and it and the toolbar are kept as fields. The other two views are
 * required but not stored. The first lookup that returns null ends the checks and raises a
 * NullPointerException naming that ID's resource.
 */
package com.global.podcasts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.sidesheet.a_2;

public final class EpisodeFragmentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final EpisodeContentBinding content;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public static EpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static EpisodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(2131558517, parent, false);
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
    public EpisodeFragmentBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull EpisodeContentBinding content, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.toolbar = toolbar;
    }
    @NonNull
    public static EpisodeFragmentBinding bind(@NonNull View rootView) {

        // id always holds the ID being looked up, so when a check fails and control drops out of
        // the labelled block it names the view that was not found; a null toolbar, for example,
        // leaves id at 2131362344.
        int id;
        missingId: {
            id = 2131362342;
            View content = a_2.s(rootView, 2131362342);
            if (content != null) {
                // The nested binding is built as soon as the content view exists, before the later
                // checks run; if a later view is missing, this binding is simply discarded.
                EpisodeContentBinding binding_content = EpisodeContentBinding.bind(content);
                id = 2131362344;
                Toolbar toolbar = (Toolbar) a_2.s(rootView, 2131362344);
                if (toolbar != null) {
                    id = 2131362455;
                    // Checked for presence only; neither this view nor the one below is passed to
                    // the constructor.
                    NestedScrollView viewScrollbox = (NestedScrollView) a_2.s(rootView, 2131362455);
                    if (viewScrollbox != null) {
                        id = 2131362902;
                        FrameLayout viewholderRowSpace = (FrameLayout) a_2.s(rootView, 2131362902);
                        if (viewholderRowSpace != null) {
                            // Reached only when all four lookups succeed; the root cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            return new EpisodeFragmentBinding((ConstraintLayout) rootView, binding_content, toolbar);
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
