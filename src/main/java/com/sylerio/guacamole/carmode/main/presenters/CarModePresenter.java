/*
 * Presenter for the car-mode screen: on attach it stores the view and registers one fixed, empty
 * listener on it, and on detach it removes that listener and resets to the empty view.
 */
package com.sylerio.guacamole.carmode.main.presenters;

import com.global.guacamole.mvp.IPresenter;
import com.sylerio.guacamole.carmode.main.views.CarModeViewListener;
import com.sylerio.guacamole.carmode.main.views.ICarModeView;

import javax.inject.Inject;

public class CarModePresenter implements IPresenter<ICarModeView> {

    private final CarModeViewListener mViewListener = new CarModeViewListener(){};

    /**
     * Starts as, and returns to, ICarModeView.EMPTY, so mView is never null outside an attach.
     */
    private ICarModeView mView = ICarModeView.EMPTY;

    @Inject CarModePresenter() {
    }

    @Override
    public void onAttach(final ICarModeView view) {
        mView = view;
        mView.addListener(mViewListener);
    }

    @Override
    public void onDetach(final ICarModeView view) {
        mView.removeListener(mViewListener);
        mView = ICarModeView.EMPTY;
    }
}
