/*
 * Binds IPresenter<IPlaybarView> to ListenAgainPlaybarPresenter, so any injection site asking for
 * the playbar presenter interface receives that presenter, kept once per scoped component.
 */
package com.sylerio.guacamole.listenagain.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class ListenAgainForegroundModule {
  @Provides
  @ListenAgainForegroundScope
  IPresenter<IPlaybarView> providePlaybarPresenter(
      ListenAgainPlaybarPresenter listenAgainPlaybarPresenter) {
    return listenAgainPlaybarPresenter;
  }

}
