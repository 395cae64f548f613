/*
 * Predicate over ScheduleEpisode values that delegates to LiveRadioPresenter._lambda$null$1,
 * together with a SocialPhoneFeatureDTO captured when the predicate is created.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialPhoneFeatureDTO;
import com.global.guacamole.schedule.models.ScheduleEpisode;

import java8.util.function.Predicate;

final class LiveRadioPresenter$$Lambda$71 implements Predicate {
    private final SocialPhoneFeatureDTO arg$1;

    private LiveRadioPresenter$$Lambda$71(SocialPhoneFeatureDTO socialPhoneFeatureDTO) {
        this.arg$1 = socialPhoneFeatureDTO;
    }

    /**
     * Unlike the stateless adapters, each call builds a new instance, because every predicate
     * carries its own captured DTO.
     */
    public static Predicate lambdaFactory$(SocialPhoneFeatureDTO socialPhoneFeatureDTO) {
        return new LiveRadioPresenter$$Lambda$71(socialPhoneFeatureDTO);
    }

    public boolean test(Object obj) {
        return LiveRadioPresenter._lambda$null$1(this.arg$1, (ScheduleEpisode) obj);
    }
}
