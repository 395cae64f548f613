/*
 * Shows the list of available localized stations and the loading and error states for it, and
 * passes item clicks on to registered listeners. The presenter is injected in onViewCreated, views
 * are bound, and the adapter forwards each click to every listener in mListeners. Listeners join
 * and leave through addListener and removeListener. The presenter drives the screen through the
 * display, current-localization and error methods.
 */
package com.sylerio.guacamole.localization.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.services.LocalizedStationDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandFragment;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.localization.adapters.LocalizationAdapter;
import com.sylerio.guacamole.localization.presenters.LocalizationPresenter;
import com.sylerio.guacamole.views.LoadingProgressBar;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

/**
 * Handles interaction with the Localization Presenter, this is the default implementation for a ILocalizationView.
 */
public class LocalizationFragment extends BrandFragment implements ILocalizationView {
    @BindView(R.id.localization_list)
    RecyclerView mLocalizationsView;
    @BindView(R.id.loader)
    LoadingProgressBar mLoaderView;
    @BindView(R.id.error_screen)
    FullscreenErrorView mErrorView;

    @Inject
    LocalizationPresenter mPresenter;

    private LocalizationAdapter mAdapter;

    /**
     * A LinkedList keeps listeners in registration order and lets the same listener be added
     * twice, in which case it is notified twice per click.
     */
    private final List<LocalizationViewListener> mListeners = new LinkedList<>();

    public LocalizationFragment() {
        // A supplier lambda is passed instead of mPresenter itself, because the field is still
        // null at construction and is only injected in onViewCreated.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.localization_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Injection runs before super.onViewCreated, so mPresenter is already set when the base
        // class handles this callback.
        InjectorProvider.getActivityBrandInjector().inject(this);
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the adapter setup below, which uses mLocalizationsView.
        ButterKnife.bind(this, view);

        // Each clicked station goes to every registered listener in the order they were added.
        mAdapter = new LocalizationAdapter(localizedStation -> {
            Iterables.forEach(mListeners, listener -> listener.onItemClicked(localizedStation));
        });

        mLocalizationsView.setAdapter(mAdapter);
        mLocalizationsView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    //region Presenter listener

    @Override
    public void addListener(LocalizationViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(LocalizationViewListener listener) {
        // List.remove drops only the first equal entry, so a listener added twice stays registered
        // once.
        mListeners.remove(listener);
    }

    //endregion

    //region ILocalizationView

    @Override
    public void displayAvailableLocalizations(List<LocalizedStationDTO> localizations) {
        // if there are no more localizations, display an error
        if (localizations.isEmpty()) {
            // An empty list shows the data error screen in place of the list, yet the adapter
            // below is still handed the empty list.
            onDataError();
        } else {
            mLoaderView.animateHide();
            mErrorView.hide();
        }
        // The list goes to the adapter in both branches, after the loader and error view have been
        // updated.
        mAdapter.set(localizations);
    }

    @Override
    public void setCurrentLocalization(int id) {
        mAdapter.setCurrentLocalization(id);
    }

    @Override
    public void onNetworkError() {
        // Both error paths show the error screen and hide the loader but leave the adapter's
        // contents alone.
        mErrorView.show(R.string.error_network_title, R.string.error_network_description);
        mLoaderView.animateHide();
    }

    @Override
    public void onDataError() {
        mErrorView.show(R.string.error_data_title, R.string.error_data_description);
        mLoaderView.animateHide();
    }
}
