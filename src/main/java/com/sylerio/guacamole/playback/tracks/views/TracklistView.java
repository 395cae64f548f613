/*
 * Frame layout that acts as both the current-track and the upcoming-tracks view, showing them in a
 * two-column recycler list. Each constructor inflates the layout and wires the recycler, adapter,
 * item animator and grid through init, and the styled-attribute constructors also read four
 * animation durations. Track updates go to the adapter and then switch the animator on after a
 * short delay. State saving, colours and the hero label pass straight through to the adapter.
 */
package com.sylerio.guacamole.playback.tracks.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.views.ICurrentPlayingTrackView;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.playback.tracks.adapters.TracklistAdapter;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import java.util.List;

public class TracklistView extends FrameLayout implements ICurrentPlayingTrackView, IUpcomingTracksView {

	private static final Logger LOG = Logger.FACTORY.create(TracklistView.class);

	@BindView(R.id.list)
	RecyclerView mRecyclerView;

	private TracklistAdapter mTracklistViewAdapter;
	private TracklistViewAnimator mItemAnimator;

	public TracklistView(Context context) {
		super(context);
		// With no attributes, init keeps the animator's default durations.
		init(null);
	}

	public TracklistView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The array is recycled only after init returns, because init reads the duration
		// attributes from it.
		final TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.TracklistView);
		init(arr);
		arr.recycle();
	}

	public TracklistView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		final TypedArray arr = getContext().obtainStyledAttributes(attrs, R.styleable.TracklistView, defStyleAttr, 0);
		init(arr);
		arr.recycle();
	}

	public Bundle saveState() {
		return mTracklistViewAdapter.saveState();
	}

	public void restoreState(Bundle data) {
		mTracklistViewAdapter.restoreState(data);
	}

	private void init(@Nullable final TypedArray arr) {
		LayoutInflater.from(getContext()).inflate(R.layout.tracklist_view, this, true);

		// In the layout editor's preview nothing is bound and no adapter or animator is created,
		// so only the inflated layout shows.
		if (!isInEditMode()) {
			ButterKnife.bind(this);
			// Fixed size spares the recycler a relayout of itself whenever adapter contents
			// change, and with nested scrolling off it sends no nested scroll events to a parent.
			mRecyclerView.setHasFixedSize(true);
			mRecyclerView.setNestedScrollingEnabled(false);

			mItemAnimator = new TracklistViewAnimator(getContext());
			mRecyclerView.setItemAnimator(mItemAnimator);

			mTracklistViewAdapter = new TracklistAdapter();
			mRecyclerView.setAdapter(mTracklistViewAdapter);

			// Two columns: My Radio upcoming items sit in pairs, one per column, and every other
			// type fills a whole row.
			final GridLayoutManager gridLayout = new GridLayoutManager(getContext(), 2);
			gridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// My Radio upcoming items take one column, every other type spans the full width
					switch (mTracklistViewAdapter.getItemViewType(position)) {
						// Example: two consecutive My Radio upcoming items take one span each and
						// share a row, and a hero after them takes both spans on the next row.
						case TracklistAdapter.MYRADIO_UPCOMING_VIEW_TYPE:
							return 1;
						default:
							return 2;
					}
				}
			});
			// Auto-measure lets the grid size the recycler to its content when the parent measures
			// it with wrap_content.
			gridLayout.setAutoMeasureEnabled(true);
			mRecyclerView.setLayoutManager(gridLayout);

			if (arr != null) {
				// Any duration attribute left unset falls back to 300 ms.
				int addDuration = arr.getInt(R.styleable.TracklistView_addDuration, 300);
				int removeDuration = arr.getInt(R.styleable.TracklistView_removeDuration, 300);
				int moveDuration = arr.getInt(R.styleable.TracklistView_moveDuration, 300);
				int changeDuration = arr.getInt(R.styleable.TracklistView_changeDuration, 300);
				mItemAnimator.setAddDuration(addDuration);
				mItemAnimator.setRemoveDuration(removeDuration);
				mItemAnimator.setChangeDuration(changeDuration);
				mItemAnimator.setMoveDuration(moveDuration);
			}
		}
	}

	public void setColorPicker(IColorPicker picker) {
		mTracklistViewAdapter.setColorPicker(picker);
	}

	@Override
	public void setCurrentTrack(ITrackInfo track) {
		mTracklistViewAdapter.setCurrentTrack(track);
		onTracksUpdated();
	}

	@Override
	public void setUpcomingTracks(List<ITrackInfo> trackInfos) {
		mTracklistViewAdapter.setUpcomingTracks(trackInfos);
		onTracksUpdated();
	}

	public void setLabelHero(String labelName) {
		mTracklistViewAdapter.setHeroLabel(labelName);
	}

	/**
	 * The animator starts with animations off, so the first tracks handed over appear without
	 * sliding in; 100 ms after any current or upcoming update they are switched on, and nothing
	 * here switches them back off.
	 */
	private void onTracksUpdated() {
		postDelayed(() -> mItemAnimator.setCanAnimate(true), 100);
	}
}
