/*
 * A Func2 with no state, shared as one static instance, that takes an Optional and a
 * SocialPhoneFeatureDTO in that argument order. It returns whatever
 * LiveRadioPresenter.combineSocialPhoneFeature builds from the pair.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialPhoneFeatureDTO;

import java8.util.Optional;

import rx.functions.Func2;

final class SocialPhoneFeatureCombiner implements rx.functions.Func2 {
    private static final SocialPhoneFeatureCombiner instance = new SocialPhoneFeatureCombiner();

    private SocialPhoneFeatureCombiner() {}

    public static Func2 create() { return instance; }

    @Override public Object call(Object social, Object feature) {
        return LiveRadioPresenter.combineSocialPhoneFeature((Optional)social, (SocialPhoneFeatureDTO)feature);
    }
}
