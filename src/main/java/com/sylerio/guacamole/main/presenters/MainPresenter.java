package com.sylerio.guacamole.main.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.storage.PersistentLong;
import com.global.guacamole.storage.Preferences;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.main.views.IMainView;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Loads the features every brand shares (GlobalConfigModel keeps them) while the first screen is
 * shown, and marks the first time the user got past it.
 */
public class MainPresenter implements IPresenter<IMainView> {

    private static final Logger LOG = Logger.FACTORY.create(MainPresenter.class);

    @Inject
    GlobalConfigModel mGlobalConfigModel;
    @Inject
    Preferences mPreferences;

    private final Map<IMainView, Disposable> mViewSubscriptions = new HashMap<>();

    @Inject
    MainPresenter() {
    }

    @Override
    public void onAttach(final IMainView view) {
        // Sign-in's trial period is counted from here.
        final PersistentLong onboardingFinished = mPreferences.getOnboardingFinishedTimestamp();
        if (onboardingFinished.get() == 0L) {
            onboardingFinished.set(System.currentTimeMillis());
        }
        mViewSubscriptions.put(view, mGlobalConfigModel.load()
                .subscribe(() -> LOG.i("global config loaded"), error -> LOG.e("global config", error)));
    }

    @Override
    public void onDetach(final IMainView view) {
        mViewSubscriptions.remove(view).dispose();
    }
}
