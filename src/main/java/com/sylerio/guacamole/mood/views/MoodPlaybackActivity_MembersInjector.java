/*
 * Fills the presenter, upcoming-tracks presenter and color picker fields of a MoodPlaybackActivity
 * from three providers held since construction. injectMembers rejects a null activity, then calls
 * get on each provider in field order. That is the call the activity's onCreate relies on before
 * it binds views and notifies listeners. The static helpers set one field each from a provider the
 * caller supplies, with no null check on the activity.
 */
package com.sylerio.guacamole.mood.views;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoodPlaybackActivity_MembersInjector
    implements MembersInjector<MoodPlaybackActivity> {
  private final Provider<MoodPlaybackPresenter> mPresenterProvider;

  private final Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider;

  private final Provider<IColorPicker> mColorPickerProvider;

  public MoodPlaybackActivity_MembersInjector(
      Provider<MoodPlaybackPresenter> mPresenterProvider,
      Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider,
      Provider<IColorPicker> mColorPickerProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider fails at get
    // time instead.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUpcomingTracksPresenterProvider != null;
    this.mUpcomingTracksPresenterProvider = mUpcomingTracksPresenterProvider;
    assert mColorPickerProvider != null;
    this.mColorPickerProvider = mColorPickerProvider;
  }

  public static MembersInjector<MoodPlaybackActivity> create(
      Provider<MoodPlaybackPresenter> mPresenterProvider,
      Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider,
      Provider<IColorPicker> mColorPickerProvider) {
    return new MoodPlaybackActivity_MembersInjector(
        mPresenterProvider, mUpcomingTracksPresenterProvider, mColorPickerProvider);
  }

  @Override
  public void injectMembers(MoodPlaybackActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get runs per injection, so a new activity instance receives whatever the provider's
    // scope yields, which may be a fresh presenter or a shared one.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUpcomingTracksPresenter = mUpcomingTracksPresenterProvider.get();
    instance.mColorPicker = mColorPickerProvider.get();
  }

  /**
   * A null instance here fails on the field write with a NullPointerException rather than the
   * descriptive message above.
   */
  public static void injectMPresenter(
      MoodPlaybackActivity instance, Provider<MoodPlaybackPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUpcomingTracksPresenter(
      MoodPlaybackActivity instance,
      Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider) {
    instance.mUpcomingTracksPresenter = mUpcomingTracksPresenterProvider.get();
  }

  public static void injectMColorPicker(
      MoodPlaybackActivity instance, Provider<IColorPicker> mColorPickerProvider) {
    instance.mColorPicker = mColorPickerProvider.get();
  }
}
