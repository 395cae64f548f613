/*
 * Wraps a two-way feature-flag lookup as a Kotlin no-argument function, so a caller can read the
 * flag later by invoking it. Each call resolves the provider through the behavior's delegate and
 * returns a boxed Boolean.
 */
package com.global.core.behavioral.behaviors;

import com.global.feature_toggle.api.Feature;
import com.global.feature_toggle.api.FeatureFlagProvider;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class FeatureFlagCheck implements Function0 {
    public final int variant;
    /**
     * invoke casts behavior.featureFlagProviderDelegate to Kotlin Lazy, so the provider is created
     * on first access and reused afterwards, and each invoke does only the isEnabled lookup.
     */
    public final LibraryFragmentBehavior behavior;

    public FeatureFlagCheck(LibraryFragmentBehavior libraryFragmentBehavior, int variant) {
        this.variant = variant;
        this.behavior = libraryFragmentBehavior;
    }

    // Variant 0 checks the home hub flag, any other value the video hub flag.
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(((FeatureFlagProvider) ((Lazy) this.behavior.featureFlagProviderDelegate).getValue()).isEnabled(Feature.HOME_HUB));
            default:
                return Boolean.valueOf(((FeatureFlagProvider) ((Lazy) this.behavior.featureFlagProviderDelegate).getValue()).isEnabled(Feature.VIDEO_HUB));
        }
    }
}
