/*
 * Lists legal pages in a RecyclerView and opens a chosen one in WebPageActivity. Taps on the list
 * adapter are fanned out to every registered LegalViewListener. The presenter is reached through
 * PresenterBehavior, and it drives this view through setLegalLinks, openWebPage and the error
 * callbacks. Those calls rely on onViewCreated having run, because the adapter, the bound views
 * and the injected fields are all set up there.
 */
package com.sylerio.guacamole.legal.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.legal.presenters.LegalPresenter;
import com.sylerio.guacamole.webpage.data.WebPageAsset;
import com.sylerio.guacamole.webpage.views.WebPageActivity;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class LegalFragment extends BehaviorFragment implements ILegalView {
    private static final Logger LOG = Logger.FACTORY.create(LegalFragment.class);

    @BindView(R.id.legal_links) RecyclerView mLinks;
    @BindView(R.id.error_screen) FullscreenErrorView mFullscreenErrorView;

    @Inject
    LegalPresenter mPresenter;

    @Inject
    Brand mBrand;

    private LegalLinksAdapter mAdapter;
    /**
     * Listeners get every click in registration order. Adding the same listener twice makes it
     * receive each click twice, and remove drops only one occurrence.
     */
    private final List<LegalViewListener> mListeners = new LinkedList<>();

    public LegalFragment() {
        // The supplier reads mPresenter when it is called, not now, because the field stays null
        // until injection at the end of onViewCreated.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.legal_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each click walks the listener list as it stands at click time, so listeners added or
        // removed after this point are still honoured.
        mAdapter = new LegalLinksAdapter(asset -> Iterables.forEach(mListeners, listener -> listener.linkClicked(asset)));

        // Binding must come before setAdapter and addItemDecoration, since both dereference
        // mLinks.
        ButterKnife.bind(this, view);
        mLinks.setAdapter(mAdapter);
        mLinks.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));

        // Injection runs last, so mPresenter and mBrand are null before this point; openWebPage
        // depends on mBrand being set.
        InjectorProvider.getActivityBrandInjector().inject(this);
    }

    @Override
    public void addListener(final LegalViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(final LegalViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setLegalLinks(final List<WebPageAsset> links) {
        mAdapter.set(links);
        // Showing the data clears any error screen left by onNetworkError or onDataError.
        mFullscreenErrorView.hide();
    }

    @Override
    public void openWebPage(String title, String url, boolean isLocal) {
        WebPageActivity.start(getActivity(), mBrand, title, url, isLocal);
    }

    @Override
    public void onNetworkError() {
        mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError() {
        mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }
}
