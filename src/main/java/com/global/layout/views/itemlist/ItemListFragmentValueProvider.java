/*
 * Builds one deferred value of an ItemListFragment per call. Each instance captures the fragment
 * and a variant number, and invoke() switches on that number to produce a value from the
 * fragment's arguments Bundle, its resources, its host activity or its other lazily held values.
 * Because of this, the fragment must be attached and its arguments set before a value is
 * requested. Variant 4 reads the adapter that itemListAdapter holds, and variant 3 and the default
 * branch both read getItemListTypes(). Missing required arguments throw IllegalArgumentException,
 * while optional ones fall back to a default or null.
 */
package com.global.layout.views.itemlist;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.global.error.ui.AbstractErrorView;
import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;
import com.global.navigation.links.PodcastPageOrigin;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

/** Supplies the lazily created values of an {@link ItemListFragment}; {@code variant} selects which one. */
public final class ItemListFragmentValueProvider implements Function0 {
    /**
     * Chooses the branch in invoke(). The values 0 to 8 have their own cases, and any other value,
     * including negatives, falls to the analytics parameters branch.
     */
    public final /* synthetic */ int variant;
    public final /* synthetic */ ItemListFragment fragment;

    public /* synthetic */ ItemListFragmentValueProvider(ItemListFragment itemListFragment, int variant) {
        this.variant = variant;
        this.fragment = itemListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        ItemListFragment itemListFragment = this.fragment;
        switch (variant) {
            case 0: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                // getResources() needs an attached context, so this branch cannot run before the
                // fragment is attached. The span count comes from an integer resource and can
                // differ between resource configurations.
                return new GridLayoutManager(itemListFragment.getContext(), itemListFragment.getResources().getInteger(2131427337));
            }
            case 1: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Activity activity = itemListFragment.getActivity();
                // The error view is looked up in the host activity's layout, not the fragment's
                // own view. The result is null when there is no activity or no view with that id.
                return activity != null ? (AbstractErrorView) activity.findViewById(2131362358) : null;
            }
            case 2: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Bundle arguments = itemListFragment.getArguments();
                // The "source" entry is optional. A null Bundle, an absent key or a value of
                // another type all end in PodcastPageOrigin.OTHER.
                Serializable serializable = arguments != null ? arguments.getSerializable("source") : null;
                PodcastPageOrigin origin = serializable instanceof PodcastPageOrigin ? (PodcastPageOrigin) serializable : null;
                return origin == null ? PodcastPageOrigin.OTHER : origin;
            }
            case 3: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                // The feature flag is read once and passed as a plain boolean, so each adapter is
                // built with the flag value current at its creation.
                return new ItemListAdapter(itemListFragment.getItemListTypes(),
                        ((FeatureFlagProvider) ((Lazy) itemListFragment.featureFlagProvider).getValue())
                                .isEnabled(Feature.COLLECTION_WIDE_STYLE_REDESIGN));
            }
            case 4: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                // Forces the itemListAdapter lazy, so the click stream comes from the same adapter
                // instance that lazy hands out elsewhere.
                return ((ItemListAdapter) itemListFragment.itemListAdapter.getValue()).getItemClicks$layout_release();
            }
            case 5: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Bundle arguments = itemListFragment.getArguments();
                if (arguments != null) {
                    // The page reference is mandatory: a null Bundle or an absent key ends in the
                    // exception below rather than in a default.
                    String pageRef = arguments.getString("PAGE_REF_KEY");
                    if (pageRef != null) {
                        return pageRef;
                    }
                }
                throw new IllegalArgumentException("PAGE_REF_KEY not found in ItemListFragment arguments");
            }
            case 6: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Bundle arguments = itemListFragment.getArguments();
                // A missing title becomes an empty string, so this value is never null.
                String string = arguments != null ? arguments.getString("TITLE_KEY") : null;
                return string == null ? "" : string;
            }
            case 7: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Bundle arguments = itemListFragment.getArguments();
                // Search text is optional and, unlike the title, stays null when it is absent.
                return arguments != null ? arguments.getString("SEARCH_TEXT_KEY") : null;
            }
            case 8: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Bundle arguments = itemListFragment.getArguments();
                // The item types are required. A value of the wrong type counts as missing and
                // throws, just like an absent key.
                Serializable serializable = arguments != null ? arguments.getSerializable("ITEMS_TYPE_KEY") : null;
                ItemListTypes itemListTypes = serializable instanceof ItemListTypes ? (ItemListTypes) serializable : null;
                if (itemListTypes != null) {
                    return itemListTypes;
                }
                throw new IllegalArgumentException("ITEMS_TYPE_KEY not found in ItemListFragment arguments");
            }
            default: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                // Combines the item list types with the fragment's analyticsScreen field through
                // AnalyticsParamsBuilder.
                return AnalyticsParamsBuilder.build(itemListFragment.getItemListTypes(), itemListFragment.analyticsScreen);
            }
        }
    }
}
