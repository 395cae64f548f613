/*
 * A callback bound to a BrandHubFragment; each variant reads from or acts on the fragment's host
 * activity, its arguments or its section link, and returns the result. Variant 0 calls c() on the
 * activity's back-press dispatcher and returns Unit. Variant 1 returns the SectionLink stored
 * under "SECTION_LINK_KEY", or null. Variant 2 returns a Boolean from the activity's support
 * FragmentManager. Any other value builds analytics parameters from the deep link of the link held
 * in sectionLink$delegate. Each null along these paths ends in a default result instead of an
 * exception.
 */
package com.global.brandhub.ui;

import android.os.Bundle;

import androidx.activity.A_2;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.G_2;

import com.global.guacamole.data.bff.navigation.Link;
import com.global.navigation.links.SectionLink;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class BrandHubFragmentGetter implements Function0 {

    public final BrandHubFragment this$0;
    public final int variant;

    public BrandHubFragmentGetter(BrandHubFragment brandHubFragment, int i) {
        this.variant = i;
        this.this$0 = brandHubFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        FragmentManager supportFragmentManager;
        A_2 onBackPressedDispatcher;
        Serializable serializable;
        switch (i) {
            case 0:
                BrandHubFragment.Companion companion = BrandHubFragment.Companion;
                ComponentActivity activity = this.this$0.getActivity();
                // If the fragment has no activity, nothing is called and Unit is still returned.
                if (activity != null && (onBackPressedDispatcher = activity.getOnBackPressedDispatcher()) != null) {
                    onBackPressedDispatcher.c();
                }
                return Unit.INSTANCE;
            case 1:
                BrandHubFragment.Companion companion2 = BrandHubFragment.Companion;
                Bundle arguments = this.this$0.getArguments();
                // A fragment with no arguments yields null here.
                if (arguments != null) {
                    serializable = arguments.getSerializable("SECTION_LINK_KEY");
                } else {
                    serializable = null;
                }
                // instanceof is also false for null, so a missing key and a value of another type
                // both return null instead of throwing.
                if (serializable instanceof SectionLink) {
                    return (SectionLink) serializable;
                }
                return null;
            case 2:
                BrandHubFragment.Companion companion3 = BrandHubFragment.Companion;
                G_2 activity2 = this.this$0.getActivity();
                // The result is true only when the activity exists, its manager is not null and
                // L() returns 0. Any missing link in that chain gives false.
                if (activity2 != null && (supportFragmentManager = activity2.getSupportFragmentManager()) != null && supportFragmentManager.L() == 0) {
                    return true;
                }
                return false;
            default:
                BrandHubFragment.Companion companion4 = BrandHubFragment.Companion;
                SectionLink sectionLink = (SectionLink) this.this$0.sectionLink$delegate.getValue();
                // When there is no section link, fromDeepLink is called with null.
                Link deepLink = null;
                if (sectionLink != null) {
                    deepLink = sectionLink.getDeepLink();
                }
                return AnalyticsParamsBuilder.fromDeepLink(deepLink);
        }
    }
}
