/*
 * Shows the My Radio screen: a track list with a labelled header and a floating play button. Views
 * are bound and the two presenters injected in onViewCreated, and the IMyRadioView methods then
 * update the bound widgets with the label, current track and upcoming tracks, or hide the button.
 * Taps on the play button are forwarded to every registered MyRadioViewListener. The bound views
 * are released in onDestroyView.
 */
package com.sylerio.guacamole.myradio.views;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.myradio.presenters.MyRadioPresenter;
import com.global.guacamole.playback.myradio.views.IMyRadioView;
import com.global.guacamole.playback.myradio.views.MyRadioViewListener;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandFragment;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.myradio.injection.MyRadioInjectorProvider;
import com.sylerio.guacamole.playback.tracks.views.TracklistView;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class MyRadioFragment extends BrandFragment implements IMyRadioView {

    /**
     * Kept in registration order; the same listener can be added twice, and remove drops only its
     * first matching entry.
     */
    private final List<MyRadioViewListener> mListeners;

    @BindView(R.id.track_list)
    TracklistView mTracklistView;

    @BindView(R.id.start_stream)
    FloatingActionButton mPlaybackButton;

    private Unbinder mUnbinder;

    @Inject
    MyRadioPresenter mPresenter;

    @Inject
    IPresenter<IUpcomingTracksView> mUpcomingTracksPresenter;

    public MyRadioFragment() {
        mListeners = new LinkedList<>();
        // The suppliers read the presenter fields when they are invoked, not now, because both
        // fields are still null during construction and are only filled by injection in
        // onViewCreated.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new PresenterBehavior(this, () -> mUpcomingTracksPresenter));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.myradio_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before anything touches mTracklistView or mPlaybackButton; the
        // returned Unbinder is kept so onDestroyView can release the views.
        mUnbinder = ButterKnife.bind(this, view);
        // The injector is looked up by the fragment's brand, so getBrand must already return the
        // right brand when the view is created.
        MyRadioInjectorProvider.getInjector(getBrand()).inject(MyRadioFragment.this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The guard and the reset to null make a repeated onDestroyView harmless, since unbinding
        // the same binding twice throws IllegalStateException.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void addListener(MyRadioViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(MyRadioViewListener listener) {
        mListeners.remove(listener);
    }


    @OnClick(R.id.start_stream)
    public void onPlaybackButtonClicked() {
	    // Listeners are called in the order they were added; with none registered, a tap does
	    // nothing.
	    Iterables.forEach(mListeners, MyRadioViewListener::onPlayClicked);
    }

    @Override
    public IPlaybarContainer getPlaybarContainer() {
        // Requires the fragment to be hosted by a BrandHostActivity: any other host throws
        // ClassCastException, and a detached fragment gets null.
        return (BrandHostActivity) getActivity();
    }

    @Override
    public void hidePlaybackButton() {
        mPlaybackButton.hide();
    }

	@Override
	public void setLabelBrand(Brand brand) {
		// Fills the my_radio_label format string with the brand's name and shows it as the track
		// list header.
		mTracklistView.setLabelHero(getString(R.string.my_radio_label, brand.name));
	}

	@Override public void setCurrentTrack(final ITrackInfo currentTrack) {
		mTracklistView.setCurrentTrack(currentTrack);
	}

	@Override public void setUpcomingTracks(final List<ITrackInfo> tracks) {
		mTracklistView.setUpcomingTracks(tracks);
	}
}
