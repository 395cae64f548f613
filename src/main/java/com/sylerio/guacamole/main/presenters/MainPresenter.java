package com.sylerio.guacamole.main.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.storage.Preferences;
import com.sylerio.guacamole.main.models.GlobalConfigModel;
import com.sylerio.guacamole.main.views.IMainView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * Refreshes the global configuration (the features other screens read from storage, such as the
 * downloads server and the sign-in links) before the app shows its home.
 */
public class MainPresenter implements IPresenter<IMainView> {

    @Inject GlobalConfigModel mGlobalConfigModel;
    @Inject Preferences mPreferences;

    private final Map<IMainView, Disposable> mViewSubscriptions = new HashMap<>();

    @Inject
    MainPresenter() {
    }

    @Override
    public void onAttach(final IMainView view) {
        mViewSubscriptions.put(view, mGlobalConfigModel.load()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.showHome(mGlobalConfigModel.getFeatures().getMenu())));
    }

    @Override
    public void onDetach(final IMainView view) {
        mViewSubscriptions.remove(view).dispose();
    }
}
