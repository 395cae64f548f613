/*
 * Binds the background brand scope's schedule, live-episode and tracklist interfaces to concrete
 * models, each held once per BrandBackgroundScope component. The schedule binding is a lambda that
 * builds its URL stream on each call. The three others hand back the injected model unchanged. The
 * two tracklists share one interface type, so only their StreamQualifier keeps them apart.
 */
package com.sylerio.guacamole.injection.modules;

import com.global.guacamole.data.services.FeatureListDTO;
import com.global.guacamole.data.services.LocalizationDetailsDTO;
import com.global.guacamole.data.services.ScheduleFeatureDTO;
import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.localization.ILocalizationModel;
import com.global.guacamole.playback.live.models.ILiveEpisodeObservable;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.models.MyRadioTracklistModel;
import com.global.guacamole.playback.streams.StreamType;
import com.sylerio.guacamole.playback.live.models.IScheduleObservable;
import com.sylerio.guacamole.playback.live.models.LiveTracklistModel;
import com.sylerio.guacamole.playback.streams.StreamQualifier;
import com.sylerio.guacamole.schedule.models.LiveEpisodeModel;
import com.sylerio.guacamole.schedule.models.ScheduleApiAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * The audio service's view of one brand: its schedule and live episode, and the tracklists of its
 * live and My Radio streams, told apart by their StreamQualifier.
 */
@Module
public class BrandAudioBackgroundModule {

    /**
     * The returned lambda takes a start and an end and passes them, along with the URL stream, to
     * ScheduleApiAdapter.getSchedule; the scope holds the lambda once, but each call makes a new
     * schedule request.
     */
    @Provides
    @BrandBackgroundScope
    IScheduleObservable provideScheduleObservable(final ILocalizationModel localizationModel,
                                                  final ScheduleApiAdapter scheduleApiAdapter) {
        // Like the foreground binding: the schedule URL is read again from the localization
        // details on every call.
        return (start, end) ->
                scheduleApiAdapter.getSchedule(
                        localizationModel.getDetailsObservable()
                                .map(LocalizationDetailsDTO::getFeatures)
                                .map(FeatureListDTO::getSchedule)
                                .map(ScheduleFeatureDTO::getUrl),
                        start, end);
    }

    @Provides
    @BrandBackgroundScope
    ILiveEpisodeObservable provideLiveEpisodeObservable(LiveEpisodeModel liveEpisodeModel) {
        return liveEpisodeModel;
    }

    /**
     * Without the LIVE qualifier, this binding and the MYRADIO one below would both bind
     * ITracklistObservable, which Dagger rejects as a duplicate binding.
     */
    @Provides
    @BrandBackgroundScope
    @StreamQualifier(StreamType.LIVE)
    ITracklistObservable provideLiveTracklistObservable(LiveTracklistModel liveTracklistModel) {
        return liveTracklistModel;
    }

    @Provides
    @BrandBackgroundScope
    @StreamQualifier(StreamType.MYRADIO)
    ITracklistObservable provideMyRadioTracklistObservable(MyRadioTracklistModel myRadioTracklistModel) {
        return myRadioTracklistModel;
    }
}
