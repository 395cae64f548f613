/*
 * Shows the station picker as two looping pagers, covers and station bodies, that are linked to
 * each other. The injected presenter is attached in onStart and detached in onStop, and while
 * attached it pushes station lists or errors into the view. Taps on a cover, a body or the global
 * button go to every registered StationPickerViewListener. Requests to open a station go to the
 * hosting context, which must implement IStationPickerHost.
 */
package com.sylerio.guacamole.brand.main.views;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.LinkagePager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.brand.main.adapters.LoopAdapter;
import com.sylerio.guacamole.brand.main.adapters.StationPickerAdapter;
import com.sylerio.guacamole.brand.main.adapters.StationPickerCoverAdapter;
import com.sylerio.guacamole.brand.main.presenters.StationPickerPresenter;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class StationPickerFragment extends Fragment implements IStationPickerView {

    @Inject
    StationPickerPresenter mPresenter;

    @BindView(R.id.cover_pager) LinkagePager mCoverPager;
    @BindView(R.id.station_body_pager) LinkagePager mStationPager;
    @BindView(R.id.error_screen) FullscreenErrorView mFullscreenErrorView;

    /**
     * Starts as the no-op host, so calls made before onAttach or after onDetach are dropped
     * instead of hitting null.
     */
    private IStationPickerHost mHost = IStationPickerHost.EMPTY;

    private final List<StationPickerViewListener> mListeners = new LinkedList<>();

    private StationPickerCoverAdapter mCoverAdapter;
    private StationPickerAdapter mStationAdapter;
    private Unbinder mUnbinder;

    public StationPickerFragment() {
        InjectorProvider.getForegroundInjector().inject(this);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The hosting context must implement IStationPickerHost, or this cast throws
        // ClassCastException.
        mHost = (IStationPickerHost) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        return inflater.inflate(R.layout.station_picker_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the pager and error-view fields and the global click handler; the Unbinder is kept
        // for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        mStationPager.setLinkagePager(mCoverPager);
        mCoverPager.setLinkagePager(mStationPager);
        mCoverPager.setOffscreenPageLimit(5);
        mStationPager.setOffscreenPageLimit(5);
        // Both adapters send item taps to onStationClicked, so covers and bodies notify the same
        // listeners.
        mCoverAdapter = new StationPickerCoverAdapter(getContext(), this::onStationClicked);
        mStationAdapter = new StationPickerAdapter(getContext(), this::onStationClicked);
        // The pagers hold LoopAdapter wrappers, so the getCount calls in setStationPickerData read
        // the wrapper's count, not the list size.
        mCoverPager.setAdapter(new LoopAdapter(mCoverAdapter));
        mStationPager.setAdapter(new LoopAdapter(mStationAdapter));
    }

    @Override
    public void onDestroyView() {
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Attaching here means the presenter drives the view only after onViewCreated has bound
        // it, and onStop detaches it before onDestroyView clears the fields.
        mPresenter.onAttach(this);
    }

    @Override
    public void onStop() {
        mPresenter.onDetach(this);
        super.onStop();
    }

    @Override
    public void onDetach() {
        mHost = IStationPickerHost.EMPTY;
        super.onDetach();
    }

    @Override
    public void addListener(StationPickerViewListener listener) {
        // Listeners are kept in insertion order and duplicates are allowed; removeListener drops
        // only the first matching entry.
        mListeners.add(listener);
    }

    @Override
    public void removeListener(StationPickerViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void showStationMainScreen(Brand station) {
        mHost.showStationMainScreen(station);
    }

    @Override
    public void setStationPickerData(List<BrandServiceDTO> brandServiceDTOs) {
        // Read before setData, so it records whether the cover adapter had any items before this
        // load.
        final boolean wasEmpty = mCoverAdapter.getCount() == 0;
        mFullscreenErrorView.hide();
        mCoverAdapter.setData(brandServiceDTOs);
        mStationAdapter.setData(brandServiceDTOs);
        // On the first data load, start both looping pagers from their middle position
        if (wasEmpty && mCoverPager.getCurrentItem() == 0) {
            // For example, a wrapper count of 1000 puts both pagers at position 500. The
            // getCurrentItem check means a pager that has already moved is not reset.
            mCoverPager.setCurrentItem(mCoverPager.getAdapter().getCount() / 2, false);
            mStationPager.setCurrentItem(mStationPager.getAdapter().getCount() / 2, false);
        }
    }

    @OnClick(R.id.global)
    public void onGlobalClicked() {
        // Sends BrandServiceDTO.EMPTY instead of a station, so listeners must treat that value as
        // the global choice.
        Iterables.forEach(mListeners, l -> l.onStationSelected(BrandServiceDTO.EMPTY));
    }

    final void onStationClicked(final BrandServiceDTO station) {
        Iterables.forEach(mListeners, l -> l.onStationSelected(station));
    }

    @Override
    public void onNetworkError() {
        // Both error kinds reuse the same full-screen view, and setStationPickerData hides it
        // again when data arrives.
        mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError() {
        mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }
}
