/*
 * Builds LiveRadioPresenter instances for Dagger: get constructs the presenter with its
 * no-argument constructor, then fills its fields through the members injector passed to create.
 */
package com.sylerio.guacamole.live.presenters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveRadioPresenter_Factory implements Factory<LiveRadioPresenter> {
    private final MembersInjector<LiveRadioPresenter> liveRadioPresenterMembersInjector;

    public LiveRadioPresenter_Factory(MembersInjector<LiveRadioPresenter> liveRadioPresenterMembersInjector) {
        // As with every assert statement, this check runs only when Java assertions are enabled.
        assert liveRadioPresenterMembersInjector != null;
        this.liveRadioPresenterMembersInjector = liveRadioPresenterMembersInjector;
    }

    /**
     * Each call yields a new, separately injected presenter; the factory caches nothing.
     */
    public LiveRadioPresenter get() {
        return MembersInjectors.injectMembers(this.liveRadioPresenterMembersInjector, new LiveRadioPresenter());
    }

    public static Factory<LiveRadioPresenter> create(MembersInjector<LiveRadioPresenter> liveRadioPresenterMembersInjector) {
        return new LiveRadioPresenter_Factory(liveRadioPresenterMembersInjector);
    }
}
