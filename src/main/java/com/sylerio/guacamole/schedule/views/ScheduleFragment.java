/*
 * Shows schedule dates in a scrollable list and passes taps on a day to registered listeners,
 * acting as the view a SchedulePresenter drives. PresenterBehavior ties the presenter to the
 * fragment's lifecycle, and SaveInstanceStateBehavior saves the adapter's state under a fixed key.
 * The presenter sets a default date, then pushes date lists into setData or reports errors that
 * cover the list. The first non-empty list scrolls so the default date sits a few rows below the
 * top.
 */
package com.sylerio.guacamole.schedule.views;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.news.carousel.views.ISharedAnimationProvider;
import com.sylerio.guacamole.schedule.adapters.ScheduleAdapter;
import com.sylerio.guacamole.schedule.presenters.SchedulePresenter;
import com.sylerio.guacamole.views.LoadingProgressBar;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class ScheduleFragment extends BehaviorFragment implements IScheduleView {
	private static final Logger LOG = Logger.FACTORY.create(ScheduleFragment.class);
	private static final String LIST_DATA_STATE_KEY = "list_data_key";
	/**
	 * Rows kept above the default date on the first scroll: if the default date is at adapter
	 * position 10, the list scrolls to position 7.
	 */
	private static final int AUTO_SCROLL_TO_TODAY_POSITION_OFFSET = 3;

	@BindView(R.id.schedule_days)
	RecyclerView mRecycler;

	@BindView(R.id.loader)
	LoadingProgressBar mLoader;

	@NonNull
	@Inject
	Brand mBrand;

	@BindView(R.id.error_screen)
	FullscreenErrorView mFullscreenErrorView;

	@Inject
	SchedulePresenter mPresenter;

	@NonNull
	private final List<ScheduleViewListener> mListeners = new LinkedList<>();

	/**
	 * Each click in the adapter goes to every listener in mListeners, in the order they were
	 * added.
	 */
	@NonNull
	private final ScheduleAdapter mAdapter = new ScheduleAdapter((date, sharedViewProvider) ->
			Iterables.forEach(mListeners, listener ->
					listener.onScheduleDayClicked(date, sharedViewProvider)));

	/**
	 * Read only on the first non-empty setData, so it must be set before then to affect the
	 * initial scroll.
	 */
	private Date mDefaultDate;

	public ScheduleFragment() {
		// Both behaviors get suppliers rather than values, so mPresenter is not read here, before
		// injection has set it.
		addBehavior(new PresenterBehavior(this, () -> mPresenter));
		addBehavior(new SaveInstanceStateBehavior(LIST_DATA_STATE_KEY, () -> mAdapter));
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.schedule_fragment, container, false);
	}

	@Override
	public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
		// Injection runs before super.onViewCreated, so mPresenter and mBrand are set before the
		// base class handles this callback.
		InjectorProvider.getActivityBrandInjector().inject(this);
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);
		mRecycler.setAdapter(mAdapter);
	}

	@Override
	public void addListener(@NonNull final ScheduleViewListener listener) {
		mListeners.add(listener);
	}

	@Override
	public void removeListener(@NonNull final ScheduleViewListener listener) {
		mListeners.remove(listener);
	}

	@Override
	public void setData(@NonNull final List<Date> dates) {
		// An empty list is ignored, and the loader, error view and current rows stay as they are.
		if (!dates.isEmpty()) {
			mFullscreenErrorView.hide();
			hidePreLoader();
			// Checked before set, so the scroll to the default date happens only when the list
			// goes from empty to filled, not when the adapter already holds rows.
			final boolean wasEmpty = mAdapter.getItemCount() == 0;
			mAdapter.set(dates);
			if (wasEmpty) {
				final int position = mAdapter.findPositionOf(mDefaultDate);
				mRecycler.scrollToPosition(position - AUTO_SCROLL_TO_TODAY_POSITION_OFFSET);
			}
		}
	}

	@Override
	public void setDefaultDate(final Date date) {
		mDefaultDate = date;
	}

	@Override
	public void openScheduleDay(@NonNull final Date date, @NonNull final ISharedAnimationProvider sharedViewProvider) {
		// getContext is cast to Activity, so this needs the fragment attached to an Activity host.
		ScheduleDayActivity.startActivityForResult((Activity) getContext(), date, mBrand, 46, null);
	}

	private void hidePreLoader() {
		mLoader.animateHide();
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
