/*
 * Supplies the bindings for one mood station. The id passed to the constructor feeds the
 * station-id binding, the tracklist source and the localization model, and the playbar and
 * upcoming-tracks presenters are built on top of those. Every provider here carries the mood
 * foreground scope, so within one component each binding is made once.
 */
package com.sylerio.guacamole.mood.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.tracks.models.ITracklistObservableProvider;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.utils.rx.IRetryHandler;
import com.sylerio.guacamole.mood.models.MoodLocalizationModel;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.presenters.MoodPlaybarPresenter;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.tracks.presenters.UpcomingTracksPresenter;
import com.sylerio.guacamole.utils.color.pickers.DarkenVibrantColorPicker;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.Provides;

import rx.Observable;

@dagger.Module
public class MoodForegroundModule {
  /**
   * Final and set only in the constructor, so a component built from this module serves exactly
   * one station id.
   */
  private final int mMoodStationId;

  public MoodForegroundModule(int moodStationId) {
    mMoodStationId = moodStationId;
  }

  @MoodForegroundScope
  @Provides Integer provideMoodStationId(){
    return mMoodStationId;
  }


  @MoodForegroundScope
  @Provides ITracklistObservable provideTracklistObservable(ITracklistObservableProvider tracklistObservableProvider) {
    // The lambda does not look anything up when it is created; the lookup runs when it is invoked,
    // and each call wraps the id in a new MoodStreamIdentifier.
    return () -> tracklistObservableProvider.getTracklistObservable(new MoodStreamIdentifier(mMoodStationId));
  }

  @MoodForegroundScope
  @Provides IColorPicker provideColorPicker() {
    return new DarkenVibrantColorPicker();
  }

  @MoodForegroundScope
  @Provides IPresenter<IPlaybarView> providePlaybarPresenter(MoodPlaybarPresenter moodPlaybarPresenter) {
    return moodPlaybarPresenter;
  }

  @MoodForegroundScope
  @Provides IPresenter<IUpcomingTracksView> provideUpcomingTracksPresenter(ITracklistObservable tracklistObservable, IRetryHandler retryHandler){
    return new UpcomingTracksPresenter(tracklistObservable, retryHandler);
  };

  @MoodForegroundScope
  @Provides MoodLocalizationModel provideMoodLocalizationModel(MoodsModel moodsModel) {
    return new MoodLocalizationModel(moodsModel, mMoodStationId);
  }
}
