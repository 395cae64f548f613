/*
 * Supplies IPresenter<IPlaybarView> to Dagger by pulling a ListenAgainPlaybarPresenter from its
 * provider and passing it through ListenAgainForegroundModule.providePlaybarPresenter. Instances
 * are built through create and hold the module and provider, while proxyProvidePlaybarPresenter
 * calls the module method directly with no factory.
 */
package com.sylerio.guacamole.listenagain.injection;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainPlaybarPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenAgainForegroundModule_ProvidePlaybarPresenterFactory
        implements Factory<IPresenter<IPlaybarView>> {
    private final ListenAgainForegroundModule module;

    private final Provider<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterProvider;

    public ListenAgainForegroundModule_ProvidePlaybarPresenterFactory(
            ListenAgainForegroundModule module,
            Provider<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterProvider) {
        assert module != null;
        this.module = module;
        assert listenAgainPlaybarPresenterProvider != null;
        this.listenAgainPlaybarPresenterProvider = listenAgainPlaybarPresenterProvider;
    }

    @Override
    public IPresenter<IPlaybarView> get() {
        // Each call asks the provider for a presenter, and a null from the module throws
        // NullPointerException with the message below, because the provides method is not marked
        // @Nullable.
        return Preconditions.checkNotNull(
                module.providePlaybarPresenter(
                        listenAgainPlaybarPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IPresenter<IPlaybarView>> create(
            ListenAgainForegroundModule module,
            Provider<ListenAgainPlaybarPresenter> listenAgainPlaybarPresenterProvider) {
        return new ListenAgainForegroundModule_ProvidePlaybarPresenterFactory(
                module, listenAgainPlaybarPresenterProvider);
    }

    public static IPresenter<IPlaybarView> proxyProvidePlaybarPresenter(
            ListenAgainForegroundModule instance,
            ListenAgainPlaybarPresenter listenAgainPlaybarPresenter) {
        // Returns whatever the module method returns, without the null check that get applies.
        return instance.providePlaybarPresenter(listenAgainPlaybarPresenter);
    }
}
