// Stand-in for the Ooyala player SDK (not served by any registry): player options and their builder.
package com.ooyala.android.configuration;

/**
 * Holds three player flags, fixed once built; the builder's setters chain, and any flag left unset
 * builds as false.
 */
public class Options {

    private final boolean mShowPromoImage;
    private final boolean mShowNativeLearnMoreButton;
    private final boolean mBypassPCodeMatching;

    Options(boolean showPromoImage, boolean showNativeLearnMoreButton, boolean bypassPCodeMatching) {
        mShowPromoImage = showPromoImage;
        mShowNativeLearnMoreButton = showNativeLearnMoreButton;
        mBypassPCodeMatching = bypassPCodeMatching;
    }

    public static class Builder {
        private boolean mShowPromoImage;
        private boolean mShowNativeLearnMoreButton;
        private boolean mBypassPCodeMatching;

        public Builder setShowPromoImage(boolean showPromoImage) {
            mShowPromoImage = showPromoImage;
            return this;
        }

        public Builder setShowNativeLearnMoreButton(boolean showNativeLearnMoreButton) {
            mShowNativeLearnMoreButton = showNativeLearnMoreButton;
            return this;
        }

        public Builder setBypassPCodeMatching(boolean bypassPCodeMatching) {
            mBypassPCodeMatching = bypassPCodeMatching;
            return this;
        }

        public Options build() {
            return new Options(mShowPromoImage, mShowNativeLearnMoreButton, mBypassPCodeMatching);
        }
    }
}
