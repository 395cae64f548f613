/*
 * Provides brand-scoped live-episode and schedule interfaces as lambdas. The live-episode lambda
 * asks AudioGateway for the episode of the Brand captured when the binding was created. The
 * schedule lambda resolves the schedule URL from localization details before querying
 * ScheduleApiAdapter for a time range.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.ScheduleFeatureDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.sylerio.guacamole.injection.scope.BrandScope;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.playback.service.AudioGateway;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;

import dagger.Provides;

@dagger.Module
public class BrandAudioForegroundModule {

	@BrandScope
	@Provides
	ILiveEpisodeObservable provideLiveEpisodeObservable(final AudioGateway audioGateway,
			final Brand brand) {
		// The brand is fixed when this binding is created, but the gateway lookup runs again on
		// every call of the returned observable.
		return () -> audioGateway.getLiveEpisode(brand);
	}

	@BrandScope
	@Provides
    IScheduleObservable provideScheduleObservable(final ILocalizationModel localizationModel,
                                                  final ScheduleApiAdapter scheduleApiAdapter) {
		// Each call rebuilds the URL observable, mapping details to features, then to the schedule
		// feature, then to its URL. It passes that observable together with start and end,
		// unchanged, to the adapter.
		return (start, end) ->
				scheduleApiAdapter.getSchedule(
						localizationModel.getDetailsObservable()
								.map(LocalizationDetailsDTO::getFeatures)
								.map(FeatureListDTO::getSchedule)
								.map(ScheduleFeatureDTO::getUrl),
						start, end);
	}
}
