/*
 * Dagger members injector for EpisodeActivity that holds one provider per presenter. injectMembers
 * first lets the BrandActivity injector fill the inherited presenter, then sets mPresenter from
 * the episode provider. The static injectMPresenter sets only the episode presenter.
 */
package com.sylerio.guacamole.schedule.views;

import com.sylerio.guacamole.brand.BrandActivity_MembersInjector;
import com.sylerio.guacamole.brand.host.presenters.BrandPresenter;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodeActivity_MembersInjector implements MembersInjector<EpisodeActivity> {
  private final Provider<BrandPresenter> brandPresenterProvider;
  private final Provider<EpisodePresenter> episodePresenterProvider;

  /**
   * Null providers are rejected here only when Java assertions are enabled.
   */
  public EpisodeActivity_MembersInjector(Provider<BrandPresenter> brandPresenterProvider, Provider<EpisodePresenter> episodePresenterProvider) {  
      assert brandPresenterProvider != null;
    this.brandPresenterProvider = brandPresenterProvider;
      assert episodePresenterProvider != null;
    this.episodePresenterProvider = episodePresenterProvider;
  }

  public static MembersInjector<EpisodeActivity> create(Provider<BrandPresenter> brandPresenterProvider, Provider<EpisodePresenter> episodePresenterProvider) {  
      return new EpisodeActivity_MembersInjector(brandPresenterProvider, episodePresenterProvider);
  }

  @Override
  public void injectMembers(EpisodeActivity instance) {  
    // A null instance fails at once with an explicit message, rather than later at the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BrandActivity_MembersInjector.injectMPresenter(instance, brandPresenterProvider);
    instance.mPresenter = episodePresenterProvider.get();
  }

  public static void injectMPresenter(EpisodeActivity instance, Provider<EpisodePresenter> episodePresenterProvider) {  
    instance.mPresenter = episodePresenterProvider.get();
  }
}
