/*
 * Fills a MyRadioFragment's two presenter fields from the providers given at construction, or one
 * field at a time through the static methods. Until injectMembers has run on a fragment, both
 * fields are null, so the fragment's presenter suppliers must not be used before then.
 */
package com.sylerio.guacamole.myradio.views;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRadioFragment_MembersInjector implements MembersInjector<MyRadioFragment> {
  private final Provider<MyRadioPresenter> mPresenterProvider;

  private final Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider;

  public MyRadioFragment_MembersInjector(
      Provider<MyRadioPresenter> mPresenterProvider,
      Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider) {
    // Asserts run only when assertions are enabled, so with them off a null provider is stored and
    // fails later.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUpcomingTracksPresenterProvider != null;
    this.mUpcomingTracksPresenterProvider = mUpcomingTracksPresenterProvider;
  }

  public static MembersInjector<MyRadioFragment> create(
      Provider<MyRadioPresenter> mPresenterProvider,
      Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider) {
    return new MyRadioFragment_MembersInjector(
        mPresenterProvider, mUpcomingTracksPresenterProvider);
  }

  @Override
  public void injectMembers(MyRadioFragment instance) {
    // Checks for null before any provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get runs once per call, the main presenter first.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUpcomingTracksPresenter = mUpcomingTracksPresenterProvider.get();
  }

  /**
   * Sets one field from a provider the caller supplies; there is no null check, so a null fragment
   * ends in a NullPointerException.
   */
  public static void injectMPresenter(
      MyRadioFragment instance, Provider<MyRadioPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUpcomingTracksPresenter(
      MyRadioFragment instance,
      Provider<IPresenter<IUpcomingTracksView>> mUpcomingTracksPresenterProvider) {
    instance.mUpcomingTracksPresenter = mUpcomingTracksPresenterProvider.get();
  }
}
