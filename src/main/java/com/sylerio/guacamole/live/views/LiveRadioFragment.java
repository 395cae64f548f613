/*
 * Shows a live radio station screen and relays its taps to registered LiveRadioViewListener
 * objects, while the presenter drives it through the ILiveRadioView setters. Two presenters are
 * attached through PresenterBehavior suppliers in the constructor, but their fields are only
 * filled in onViewCreated, where Dagger injection, ButterKnife binding and filmstrip injection
 * must run in that order. Tracklist state is saved under one Bundle key and restored when the view
 * is created. Phone calls go through a runtime permission request whose result callback runs a
 * stored action.
 */
package com.sylerio.guacamole.live.views;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.IBehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.AttachableViewBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandFragment;
import com.sylerio.guacamole.brand.host.views.BrandHostActivity;
import com.sylerio.guacamole.live.injection.LiveInjectorProvider;
import com.sylerio.guacamole.live.injection.LiveRadioViewComponent;
import com.sylerio.guacamole.live.injection.LiveRadioViewModule;
import com.sylerio.guacamole.live.presenters.LiveRadioPresenter;
import com.sylerio.guacamole.news.filmstrip.views.FilmstripsListView;
import com.sylerio.guacamole.playback.tracks.views.TracklistView;
import com.sylerio.guacamole.utils.ExternalUrlLauncher;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

import rx.functions.Action0;

public class LiveRadioFragment extends BrandFragment implements ILiveRadioView {
	/**
	 * Bundle key shared by onSaveInstanceState and the restore step in onViewCreated; both must
	 * use the same string or the restored state is lost.
	 */
	private static final String TRACKLIST_STATE_KEY = "tracklist";

	@BindView(R.id.start_stream)
	FloatingActionButton mPlaybackButton;
	@BindView(R.id.track_list)
	TracklistView mTracklistView;
	@BindView(R.id.facebook_button)
	View mFacebookButton;
	@BindView(R.id.twitter_button)
	View mTwitterButton;
	@BindView(R.id.snapchat_button)
	View mSnapchatButton;
	@BindView(R.id.instagram_button)
	View mInstagramButton;
	@BindView(R.id.filmstrips_view)
	FilmstripsListView mFilmstripsView;

	@BindView(R.id.social_header)
	TextView mSocialHeader;
	@BindView(R.id.text_button)
	View mTextMessageButton;
	@BindView(R.id.call_button)
	View mCallButton;
	@BindView(R.id.social_layout)
	View mSocialLayout;
	@BindView(R.id.donate)
	View mDonateView;
	@BindView(R.id.donate_5_button)
	View mDonate5Button;
	@BindView(R.id.donate_10_button)
	View mDonate10Button;
	@BindView(R.id.donate_20_button)
	View mDonate20Button;
	@Inject
	LiveRadioPresenter mPresenter;
	@Inject
	IPresenter<IUpcomingTracksView> mUpcomingTracksPresenter;

	@Inject
	IColorPicker mColorPicker;

	/**
	 * Null until onActivityCreated runs, so openAppOrUrl and openUrl rely on being called after
	 * that point.
	 */
	private ExternalUrlLauncher mExternalUrlLauncher;

	/**
	 * Listeners are called in the order added; every click handler loops over this list, so with
	 * none registered a tap does nothing.
	 */
	private final List<LiveRadioViewListener> mListeners = new LinkedList<>();

	/**
	 * Kept in a field so onDestroyView can remove the exact instance that onViewCreated added.
	 */
	private AttachableViewBehavior<IBehaviorFragment> mFilmstripsListViewBehavior;

	@Override
	public void setCurrentTrack(ITrackInfo track) {
		mTracklistView.setCurrentTrack(track);
	}

	@Override
	public void setUpcomingTracks(List<ITrackInfo> tracks) {
		mTracklistView.setUpcomingTracks(tracks);
	}

	public LiveRadioFragment() {
		// The lambdas read the fields each time they are called, not now; at construction both
		// presenters are still null and are only injected in onViewCreated.
		addBehavior(new PresenterBehavior(this, () -> mPresenter));
		addBehavior(new PresenterBehavior(this, () -> mUpcomingTracksPresenter));
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mExternalUrlLauncher = new ExternalUrlLauncher(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.live_radio_fragment, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The injector is looked up with getBrand(), then a fresh LiveRadioViewComponent is built
		// from a new LiveRadioViewModule on every view creation.
		final LiveRadioViewComponent injector = LiveInjectorProvider.getInjector(getBrand())
				.createLiveRadioComponent(new LiveRadioViewModule());
		injector.inject(this);
		// Binding must come before injecting mFilmstripsView, which stays null until ButterKnife
		// sets it from the inflated layout.
		ButterKnife.bind(this, view);
		injector.inject(mFilmstripsView);

		// Must follow inject(this), which is what fills mColorPicker.
		mTracklistView.setColorPicker(mColorPicker);

		mFilmstripsListViewBehavior = new AttachableViewBehavior<>(mFilmstripsView);
		// A new behavior is added on each view creation; onDestroyView removes it so re-created
		// views do not stack behaviors that hold old views.
		addBehavior(mFilmstripsListViewBehavior);

		// On a first launch there is no saved Bundle, so the tracklist keeps its fresh state.
		if (savedInstanceState != null) {
			mTracklistView.restoreState(savedInstanceState.getBundle(TRACKLIST_STATE_KEY));
		}
	}

	@Override
	public void onDestroyView() {
		// Pairs with the addBehavior in onViewCreated so each view lifetime has exactly one
		// filmstrip behavior.
		removeBehavior(mFilmstripsListViewBehavior);
		super.onDestroyView();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// Stored as a nested Bundle so onViewCreated can hand the whole tracklist state back with
		// one getBundle call.
		outState.putBundle(TRACKLIST_STATE_KEY, mTracklistView.saveState());
	}

	@Override
	public void addListener(LiveRadioViewListener listener) {
		mListeners.add(listener);
	}

	@Override
	public void removeListener(LiveRadioViewListener listener) {
		mListeners.remove(listener);
	}

	@OnClick(R.id.start_stream)
	public void onPlaybackButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onPlayClicked());
	}

	@Override
	public IPlaybarContainer getPlaybarContainer() {
		// The cast requires the fragment to be hosted by a BrandHostActivity; any other host
		// activity throws ClassCastException here.
		return (BrandHostActivity) getActivity();
	}

	@Override
	public void showPlaybackButton() {
		mPlaybackButton.show();
	}

	@Override
	public void hidePlaybackButton() {
		mPlaybackButton.hide();
	}

	@Override
	public void setLiveLabelState(boolean isPlaying) {
		// For example, isPlaying true shows the R.string.live text and false shows
		// R.string.on_air_now.
		mTracklistView.setLabelHero(getString(isPlaying ? R.string.live : R.string.on_air_now));
	}

	@Override
	public void setSocialHeader(String socialHeader) {
		mSocialHeader.setText(socialHeader);
	}

	@Override
	public void setFacebookButtonVisibility(boolean isVisible) {
		// GONE rather than INVISIBLE, here and in the other visibility setters, so a hidden button
		// also gives up its layout space.
		mFacebookButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setTwitterButtonVisibility(boolean isVisible) {
		mTwitterButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setSnapchatButtonVisibility(boolean isVisible) {
		mSnapchatButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setInstagramButtonVisibility(boolean isVisible) {
		mInstagramButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setSocialVisibility(boolean isVisible) {
		mSocialLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void openAppOrUrl(String scheme, String url) {
		mExternalUrlLauncher.openAppOrUrl(scheme, url);
	}

	@Override
	public void setTextMessageButtonVisibility(boolean isVisible) {
		mTextMessageButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setCallButtonVisibility(boolean isVisible) {
		mCallButton.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void sendTextMessage(String textShortCode) {
		// ACTION_SENDTO with an smsto: URI opens a messaging app addressed to the code; for code
		// 12345 the URI is smsto:12345.
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + textShortCode));
		startActivity(intent);
	}

	@Override
	public void sendTextMessage(String phoneNumber, String textMessage) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phoneNumber));
		// The sms_body extra pre-fills the message text in the messaging app.
		intent.putExtra("sms_body", textMessage);
		startActivity(intent);
	}

	@Override
	public void openUrl(String url) {
		mExternalUrlLauncher.openUrl(url);
	}

	@Override
	public void makeCall(String phoneNumber) {
		// Only one pending call is kept: calling again before the result arrives replaces the
		// number that will be dialled.
		requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, CALL_PHONE_PERMISSION);
		// The call is placed once the permission result arrives
		mPhoneShowAction = () -> startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber)));
	}

	@Override
	public void setDonateVisibility(boolean isVisible) {
		mDonateView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setDonate5ButtonVisibility(boolean isVisible) {
		mDonate5Button.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setDonate10ButtonVisibility(boolean isVisible) {
		mDonate10Button.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void setDonate20ButtonVisibility(boolean isVisible) {
		mDonate20Button.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	private Action0 mPhoneShowAction;
	/**
	 * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
	 * recognise the call permission result.
	 */
	private static final int CALL_PHONE_PERMISSION = 532;

	@Override
	public void onRequestPermissionsResult(
			int requestCode,
			@NonNull String permissions[],
			@NonNull int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);

		switch (requestCode) {
			case CALL_PHONE_PERMISSION: {
				// Only index 0 is checked because a single permission is requested; an empty
				// grantResults array, which Android delivers when the request is interrupted,
				// leaves the call unplaced.
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					if (mPhoneShowAction != null) {
						mPhoneShowAction.call();
						// Cleared after running so a later result for the same request code cannot
						// dial the number a second time.
						mPhoneShowAction = null;
					}
				}
			}
		}
	}

	@OnClick(R.id.twitter_button)
	void onTwitterButtonClicked() {
		// Each social, call, text and donate handler forwards the tap unchanged to every listener;
		// the listeners decide what the tap does.
		Iterables.forEach(mListeners, listener -> listener.onTwitterButtonClicked());
	}

	@OnClick(R.id.facebook_button)
	void onFacebookButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onFacebookButtonClicked());
	}

	@OnClick(R.id.snapchat_button)
	void onSnapchatButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onSnapchatButtonClicked());
	}

	@OnClick(R.id.instagram_button)
	void onInstagramButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onInstagramButtonClicked());
	}


	@OnClick(R.id.call_button)
	void onCallButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onCallButtonClicked());
	}

	@OnClick(R.id.text_button)
	void onTextMessageButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onTextMessageButtonClicked());
	}

	@OnClick(R.id.donate_5_button)
	void onDonate5ButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onDonate5ButtonClicked());
	}

	@OnClick(R.id.donate_10_button)
	void onDonate10ButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onDonate10ButtonClicked());
	}

	@OnClick(R.id.donate_20_button)
	void onDonate20ButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onDonate20ButtonClicked());
	}

	@OnClick(R.id.donate_terms)
	void onDonateTermsButtonClicked() {
		Iterables.forEach(mListeners, listener -> listener.onDonateTermsButtonClicked());
	}
}
