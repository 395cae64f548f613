/*
 * Hosts the car mode layout, hands itself to CarModePresenter while started, and keeps a list of
 * listeners the view can report to.
 */
package com.sylerio.guacamole.carmode.main.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.carmode.main.presenters.CarModePresenter;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * The car mode screen. Its presenter lends it an empty listener, so it has nothing to show yet.
 */
public class CarModeFragment extends Fragment implements ICarModeView {

    @Inject
    CarModePresenter mPresenter;

    private final List<CarModeViewListener> mListeners = new LinkedList<>();

    /**
     * Injection runs in the constructor, so the foreground injector must be installed before this
     * fragment is created, including when the system recreates it.
     */
    public CarModeFragment() {
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.car_mode_fragment, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attached on start and detached on stop, so the presenter holds this view only while the
        // fragment is started.
        mPresenter.onAttach(this);
    }

    @Override
    public void onStop() {
        mPresenter.onDetach(this);
        super.onStop();
    }

    @Override
    public void addListener(final CarModeViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(final CarModeViewListener listener) {
        mListeners.remove(listener);
    }
}
