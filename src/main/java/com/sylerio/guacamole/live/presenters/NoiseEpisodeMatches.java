/*
 * Java8 Predicate over ScheduleEpisode values that holds one SocialPhoneFeatureDTO and leaves the
 * match decision to LiveRadioPresenter._lambda$null$5, passing it that dto and the episode;
 * lambdaFactory$ builds a new instance for each dto.
 */
package com.sylerio.guacamole.live.presenters;

import com.global.guacamole.data.services.SocialPhoneFeatureDTO;
import com.global.guacamole.schedule.models.ScheduleEpisode;

import java8.util.function.Predicate;

final class NoiseEpisodeMatches implements Predicate {
    private final SocialPhoneFeatureDTO dto;

    private NoiseEpisodeMatches(final SocialPhoneFeatureDTO dto) {
        this.dto = dto;
    }

    public static Predicate lambdaFactory$(final SocialPhoneFeatureDTO dto) {
        return new NoiseEpisodeMatches(dto);
    }

    @Override
    public boolean test(final Object o) {
        return LiveRadioPresenter._lambda$null$5(this.dto, (ScheduleEpisode) o);
    }
}
