/*
 * newInstance stores the stream identifier and brand as arguments, and onCreate reads them back
 * and injects two presenters from the injector that matches the stream type. Two
 * PresenterBehaviors hand the fragment to those presenters. The presenters push title, subtitle,
 * image, buffering, playback action and skip state through the IPlaybarView setters, and
 * connectivity through setConnectivity. Clicks go back out to every registered
 * PlaybarViewListener. The stream title and the connectivity flag both feed updateTitle, which
 * chooses the text that shows.
 */
package com.sylerio.guacamole.playback.playbar.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.TextViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.playbar.views.IPlaybarContainer;
import com.global.guacamole.playback.playbar.views.IPlaybarView;
import com.global.guacamole.playback.playbar.views.PlaybarViewListener;
import com.global.guacamole.playback.streams.BrandStreamIdentifier;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.IImageUrl;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.fragment.IBehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandThemeHelper;
import com.sylerio.guacamole.listenagain.injection.ListenAgainInjectorProvider;
import com.sylerio.guacamole.live.injection.LiveInjectorProvider;
import com.sylerio.guacamole.mood.injection.MoodInjectorProvider;
import com.sylerio.guacamole.myradio.injection.MyRadioInjectorProvider;
import com.sylerio.guacamole.playback.listenagain.models.ListenAgainStreamIdentifier;
import com.sylerio.guacamole.playback.listenagain.views.ListenAgainExpandedPlaybarActivity;
import com.sylerio.guacamole.playback.mood.models.MoodStreamIdentifier;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;
import com.sylerio.guacamole.playback.views.PlaybackButton;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.StyledViewSwitcher;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import java8.lang.Iterables;

/**
 * The playbar of one stream. Its presenter comes from the injector of the stream's screen (live,
 * My Radio, listen again or mood), so each stream type drives the same views its own way.
 */
public class PlaybarFragment extends BehaviorFragment implements IPlaybarView, IConnectivityView {

    /**
     * Bundle keys shared by newInstance and onCreate.
     */
    private static final String STREAM_ID_ARGUMENT_KEY = "streamId";
    private static final String BRAND_ARGUMENT_KEY = "brand";

    StyledViewSwitcher mImageSwitcher;
    StyledViewSwitcher mTitleSwitcher;
    TextView mSubtitleView;
    LoadingProgressBar mBufferIndicator;
    PlaybackButton mPlaybackButton;
    AppCompatImageView mSkipView;

    @Inject IPresenter<IPlaybarView> mPresenter;
    @Inject ConnectivityPlaybarPresenter mConnectivityPlaybarPresenter;

    /**
     * Duplicates are allowed, so a listener added twice is told twice of each click.
     */
    private final List<PlaybarViewListener> mListeners = new LinkedList<>();
    private StreamIdentifier mStreamIdentifier;
    private Brand mBrand;
    /**
     * The action the button offers until the presenter sets one, so an early click sends play.
     */
    private StreamStatus.State mPlaybackAction = StreamStatus.State.PLAYING;
    private String mTitle = "";
    /**
     * Assumed connected until the connectivity presenter reports otherwise.
     */
    private boolean mIsConnected = true;
    private Unbinder mUnbinder;

    public static PlaybarFragment newInstance(StreamIdentifier streamIdentifier, Brand brand) {
        Bundle arguments = new Bundle();
        // Kept as arguments so a recreated fragment reads the same stream and brand, which must
        // therefore be Serializable.
        arguments.putSerializable(STREAM_ID_ARGUMENT_KEY, streamIdentifier);
        arguments.putSerializable(BRAND_ARGUMENT_KEY, brand);
        PlaybarFragment fragment = new PlaybarFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public PlaybarFragment() {
        // The suppliers read the fields when the fragment starts, after onCreate injected them.
        addBehavior(new PresenterBehavior<IPlaybarView, IBehaviorFragment>(this, () -> mPresenter));
        addBehavior(new PresenterBehavior<IConnectivityView, IBehaviorFragment>(this, () -> mConnectivityPlaybarPresenter));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Both fields are read here, before injection, because the switch needs the identifier and
        // onCreateView and getDefaultStationName need the brand.
        mStreamIdentifier = (StreamIdentifier) getArguments().getSerializable(STREAM_ID_ARGUMENT_KEY);
        mBrand = (Brand) getArguments().getSerializable(BRAND_ARGUMENT_KEY);
        // Each stream type takes its injector key from its own identifier: the brand for live and
        // My Radio, the episode's brand for listen again, and the station id for mood. Any other
        // type injects nothing and leaves both presenters unset.
        switch (mStreamIdentifier.getStreamType()) {
            case LIVE:
                LiveInjectorProvider.getInjector(BrandStreamIdentifier.getBrand(mStreamIdentifier)).inject(this);
                break;
            case MYRADIO:
                MyRadioInjectorProvider.getInjector(BrandStreamIdentifier.getBrand(mStreamIdentifier)).inject(this);
                break;
            case LISTEN_AGAIN:
                ListenAgainInjectorProvider.getInjector(ListenAgainStreamIdentifier
                        .getListenAgainIdentifier(mStreamIdentifier).getEpisode().getBrand()).inject(this);
                break;
            case MOOD:
                MoodInjectorProvider.getInjector(MoodStreamIdentifier.getMoodStationId(mStreamIdentifier)).inject(this);
                break;
        }
        // Runs after injection, so the fields are set for anything the base class does from here
        // on.
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // the playbar takes the colours of its stream's brand
        LayoutInflater themedInflater = inflater.cloneInContext(
                new ContextThemeWrapper(getActivity(), BrandThemeHelper.getTheme(mBrand)));
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return themedInflater.inflate(R.layout.fragment_playbar, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Binding comes first, since the next lines use the bound switchers.
        mUnbinder = ButterKnife.bind(this, view);
        // The switchers build their own children through these factories. updateTitle and
        // setImageUrl cast those children to TextView and UniversalImageView, so the types must
        // match.
        mImageSwitcher.setStyledFactory((context, styleRes) -> new UniversalImageView(context, null, styleRes));
        mTitleSwitcher.setStyledFactory((context, styleRes) -> {
            TextView titleView = new TextView(context);
            TextViewCompat.setTextAppearance(titleView, styleRes);
            titleView.setMaxLines(1);
            return titleView;
        });
        // Called last, so the views and factories are ready before the base class's view step.
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so the view setters cannot be used again until the next
        // onViewCreated.
        mUnbinder.unbind();
    }

    @Override
    public StreamIdentifier getStreamIdentifier() {
        return mStreamIdentifier;
    }

    @Override
    public IPlaybarContainer getContainer() {
        // Null when the activity is not an IPlaybarContainer. It is also null once the fragment is
        // detached, because instanceof is false for a null activity.
        return getActivity() instanceof IPlaybarContainer ? (IPlaybarContainer) getActivity() : null;
    }

    @Override
    public void addListener(PlaybarViewListener listener) {
        // Listeners are notified in the order they were added.
        mListeners.add(listener);
    }

    @Override
    public void removeListener(PlaybarViewListener listener) {
        // Removes only the first occurrence of a listener that was added more than once.
        mListeners.remove(listener);
    }

    /**
     * The detail, such as a track's artist, follows the title when there is one.
     */
    @Override
    public void setTitle(String title, String detail) {
        // Example: title "Song" with detail "Artist" gives "Song - Artist"; a null or empty detail
        // gives "Song".
        mTitle = detail == null || detail.isEmpty() ? title : title + " - " + detail;
        updateTitle();
    }

    @Override
    public void setSubtitle(String subtitle) {
        mSubtitleView.setText(subtitle);
    }

    @Override
    public void setImageUrl(IImageUrl imageUrl) {
        // The URL goes to the switcher's image view through apply, which expects the
        // UniversalImageView built by the factory.
        mImageSwitcher.<UniversalImageView>apply(imageView -> imageView.setUrl(imageUrl));
    }

    @Override
    public void setBuffering(boolean isBuffering) {
        // The indicator animates both in and out rather than switching at once.
        if (isBuffering) {
            mBufferIndicator.animateShow();
        } else {
            mBufferIndicator.animateHide();
        }
    }

    @Override
    public void setPlaybackAction(StreamStatus.State action) {
        // Stored so that onPlaybackClicked knows which listener call the button stands for.
        mPlaybackAction = action;
        mPlaybackButton.setAction(action);
    }

    @Override
    public void setSkipVisibility(boolean isVisible) {
        mSkipView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSkipEnabled(boolean isEnabled) {
        // a disabled skip is dimmed as well as ignoring clicks
        mSkipView.setAlpha(isEnabled ? 1.0f : 0.5f);
        mSkipView.setEnabled(isEnabled);
    }

    @Override
    public String getDefaultStationName() {
        // mBrand is set in onCreate, so this works only after onCreate has run.
        return mBrand.name;
    }

    @Override
    public void openListenAgainExpandedPlaybar(Brand brand) {
        Intent intent = new Intent(getActivity(), ListenAgainExpandedPlaybarActivity.class);
        intent.putExtra(ListenAgainExpandedPlaybarActivity.STREAM_ID_ARGUMENT_KEY, mStreamIdentifier);
        // The brand goes in as the theme extra of the expanded playbar.
        intent.putExtra(ListenAgainExpandedPlaybarActivity.THEME_ARGUMENT_KEY, brand);
        startActivity(intent);
    }

    @Override
    public void setConnectivity(boolean isConnected) {
        // Re-runs updateTitle, so the shown title switches between the stream title and the
        // network error text.
        mIsConnected = isConnected;
        updateTitle();
    }

    /**
     * The button shows the action it offers: PLAYING sends play, PAUSED pause and STOPPED stop.
     */
    void onPlaybackClicked() {
        // Example: after setPlaybackAction(PAUSED), a click calls onPauseClicked on each listener.
        switch (mPlaybackAction) {
            case PLAYING:
                Iterables.forEach(mListeners, PlaybarViewListener::onPlayClicked);
                break;
            case PAUSED:
                Iterables.forEach(mListeners, PlaybarViewListener::onPauseClicked);
                break;
            case STOPPED:
                Iterables.forEach(mListeners, PlaybarViewListener::onStopClicked);
                break;
            // Any other state sends nothing.
            default:
                break;
        }
    }

    void onSkipClicked() {
        // Each listener is told of the skip, and so is every listener for info clicks below.
        Iterables.forEach(mListeners, PlaybarViewListener::onSkipClicked);
    }

    void onInfoClicked() {
        Iterables.forEach(mListeners, PlaybarViewListener::onPlaybarClicked);
    }

    /**
     * While offline the title tells so; the stream's title comes back with the connection.
     */
    private void updateTitle() {
        // While offline, a setTitle call only updates mTitle; that title shows once
        // setConnectivity(true) arrives.
        String title = mIsConnected ? mTitle : getString(R.string.error_network_title);
        TextView currentTitle = (TextView) mTitleSwitcher.getCurrentView();
        // currentTitle is null before the first title is set. A repeat of the shown text skips
        // apply; for example, two setConnectivity(true) calls with the same title leave the view
        // alone.
        if (currentTitle == null || !title.equals(currentTitle.getText().toString())) {
            mTitleSwitcher.<TextView>apply(titleView -> titleView.setText(title));
        }
    }
}
