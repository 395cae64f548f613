/*
 * Gives typed access to the inflated main activity layout. inflate builds the tree from layout
 * resource 2131558587 and passes it to bind. bind checks seven required children in a fixed order
 * and keeps only the ConstraintLayout root and the plain View under ID 2131362000 as container.
 */
package com.sylerio.guacamole.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.global.ui_components.databinding.SearchToolbarBinding;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.sidesheet.a_2;

public final class MainActivityBinding implements ViewBinding {
    public final View container;
    public final ConstraintLayout root;

    public MainActivityBinding(ConstraintLayout constraintLayout, View view) {
        this.root = constraintLayout;
        this.container = view;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View view) {
        // i always holds the ID currently being checked, so a failed check names the first missing
        // child. For example, with the first two present and 2131362223 absent, i is 2131362223 at
        // the throw.
        int i = 2131361999;
        if (((BottomNavigationView) a_2.s(view, 2131361999)) != null) {
            i = 2131362000;
            View s = a_2.s(view, 2131362000);
            if (s != null) {
                i = 2131362223;
                if (((CoordinatorLayout) a_2.s(view, 2131362223)) != null) {
                    i = 2131362452;
                    if (((FrameLayout) a_2.s(view, 2131362452)) != null) {
                        // The root cast runs before the last three checks, so a root that is not a
                        // ConstraintLayout throws ClassCastException even if those children are
                        // missing.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                        i = 2131362820;
                        if (((ComposeView) a_2.s(view, 2131362820)) != null) {
                            i = 2131362985;
                            if (((ComposeView) a_2.s(view, 2131362985)) != null) {
                                i = 2131363071;
                                View s2 = a_2.s(view, 2131363071);
                                if (s2 != null) {
                                    // The toolbar view is also passed to
                                    // SearchToolbarBinding.bind, but the returned binding is not
                                    // kept in this class.
                                    SearchToolbarBinding.bind(s2);
                                    return new MainActivityBinding(constraintLayout, s);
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
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(2131558587, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
