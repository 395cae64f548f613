/*
 * Shows playback for one mood service: a track list with current and upcoming tracks, a live or
 * on-air label, and a row of social buttons. startActivity packs brand, service id and title into
 * an Intent, and onCreate reads them back. onCreate then applies the brand's mood theme, injects
 * through an injector chosen by the service id, and inflates and binds the layout. Presenters are
 * wired in through behaviors added in the constructor. Each registered listener gets onCreate with
 * a recreation flag, and every button click is passed to all registered listeners.
 */
package com.sylerio.guacamole.mood.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.tracks.data.ITrackInfo;
import com.global.guacamole.playback.tracks.views.IUpcomingTracksView;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanGoStationPickerActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandThemeHelper;
import com.sylerio.guacamole.brand.PlaybarActivity;
import com.sylerio.guacamole.mood.injection.MoodInjectorProvider;
import com.sylerio.guacamole.mood.presenters.MoodPlaybackPresenter;
import com.sylerio.guacamole.playback.tracks.views.TracklistView;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.utils.ExternalUrlLauncher;
import com.sylerio.guacamole.utils.color.pickers.IColorPicker;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class MoodPlaybackActivity extends PlaybarActivity implements IMoodPlaybackView {

    private static final Logger LOG = Logger.FACTORY.create(MoodPlaybackActivity.class);

    private static final String MOOD_STATION_ID_EXTRA_KEY = "mood_station_id_key";

    private static final String MOOD_TITLE_EXTRA_KEY = "title_key";

    private final List<MoodPlaybackViewListener> mListeners = new LinkedList<>();

    /**
     * Starts true, is set in onCreate from whether saved state exists, and is set true again on
     * pause. So a listener added after a pause is told the screen is being recreated.
     */
    private boolean mIsRecreating = true;

    /**
     * Null until injection in onCreate; the constructor's suppliers read this field only when
     * called, so they see the injected value rather than the null present at construction.
     */
    @SuppressWarnings({"NullableProblems"})
    @Inject
    MoodPlaybackPresenter mPresenter;

    @SuppressWarnings({"NullableProblems"})
    @Inject
    IPresenter<IUpcomingTracksView> mUpcomingTracksPresenter;

    @SuppressWarnings({"NullableProblems"})
    @Inject
    IColorPicker mColorPicker;

    /**
     * Set by ButterKnife.bind in onCreate; touching any bound view before then throws a
     * NullPointerException.
     */
    @SuppressWarnings({"NullableProblems", "unused"})
    @BindView(R.id.track_list)
    TracklistView mTracklistView;

    @SuppressWarnings({"NullableProblems", "unused"})
    @BindView(R.id.social_header)
    TextView mSocialHeader;

    @SuppressWarnings({"NullableProblems" ,"unused"})
    @BindView(R.id.social_layout)
    View mSocialLayout;

    @SuppressWarnings({"NullableProblems" ,"unused"})
    @BindView(R.id.facebook_button)
    View mFacebookButton;

    @SuppressWarnings({"NullableProblems" ,"unused"})
    @BindView(R.id.twitter_button)
    View mTwitterButton;

    @SuppressWarnings({"NullableProblems" ,"unused"})
    @BindView(R.id.instagram_button)
    View mInstagramButton;

    @SuppressWarnings({"NullableProblems" ,"unused"})
    @BindView(R.id.snapchat_button)
    View mSnapchatButton;

    private final ExternalUrlLauncher mExternalUrlLauncher = new ExternalUrlLauncher(this);

    public MoodPlaybackActivity() {
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new PresenterBehavior(this, () -> mUpcomingTracksPresenter));
        addBehavior(new BackToolbarActivityBehavior());
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new CanGoStationPickerActivityBehavior());
        addBehavior(new SignInBehavior());
        addBehavior(new SignOutBehavior());
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Expects the Intent built by startActivity. Without extras getExtras returns null and the
        // next line throws; a missing id key reads as 0.
        final Bundle extras = getIntent().getExtras();
        final int moodServiceId = extras.getInt(MOOD_STATION_ID_EXTRA_KEY);
        final String moodTitle = extras.getString(MOOD_TITLE_EXTRA_KEY);
        final Brand brand = (Brand) extras.getSerializable("brand");

        // The theme must be set before setContentView so the inflated layout takes the brand's
        // mood styling.
        setTheme(BrandThemeHelper.getMoodTheme(brand));

        setTitle(moodTitle);

        MoodInjectorProvider.getInjector(moodServiceId).inject(this);
        setContentView(R.layout.mood_playback_activity);
        ButterKnife.bind(this);
        mTracklistView.setColorPicker(mColorPicker);

        // For example, a first launch passes false to each listener and a restore after rotation
        // passes true.
        mIsRecreating = savedInstanceState != null;
        Iterables.forEach(mListeners, listener -> listener.onCreate(mIsRecreating));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.brand, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void addListener(MoodPlaybackViewListener listener) {
        mListeners.add(listener);
        listener.onCreate(mIsRecreating);
    }

    @Override
    protected void onPause() {
        // Marked before super.onPause so any listener added while paused or afterward sees true.
        mIsRecreating = true;
        super.onPause();
    }

    @Override
    public void removeListener(MoodPlaybackViewListener listener) {
        // Removal sends no callback; the listener simply stops receiving clicks.
        mListeners.remove(listener);
    }

    @Override
    public void setIsPlaying(boolean isPlaying) {
        // true shows the R.string.live label and false shows R.string.on_air_now.
        mTracklistView.setLabelHero(getString(isPlaying ? R.string.live : R.string.on_air_now));
    }

    @Override
    public void setCurrentTrack(ITrackInfo trackInfo) {
        mTracklistView.setCurrentTrack(trackInfo);
    }

    @Override
    public void setUpcomingTracks(List<ITrackInfo> trackInfos) {
        mTracklistView.setUpcomingTracks(trackInfos);
    }

    @Override
    public void setSocialHeader(final String title) {
        mSocialHeader.setText(title);
    }

    @Override
    public void setFacebookButtonVisibility(final boolean visible) {
        // GONE rather than INVISIBLE, so a hidden button leaves no gap in the social row; the same
        // holds for the other visibility setters.
        mFacebookButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTwitterButtonVisibility(final boolean visible) {
        mTwitterButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSnapchatButtonVisibility(final boolean visible) {
        mSnapchatButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setInstagramButtonVisibility(final boolean visible) {
        mInstagramButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSocialVisibility(boolean visible) {
        mSocialLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void openAppOrUrl(final String appScheme, final String appUrl) {
        mExternalUrlLauncher.openAppOrUrl(appScheme, appUrl);
    }

    @OnClick(R.id.twitter_button)
    void onTwitterButtonClicked() {
        // Each click handler walks the list in registration order, calling the matching method on
        // every listener.
        Iterables.forEach(mListeners, MoodPlaybackViewListener::onTwitterButtonClicked);
    }

    @OnClick(R.id.facebook_button)
    void onFacebookButtonClicked() {
        Iterables.forEach(mListeners, MoodPlaybackViewListener::onFacebookButtonClicked);
    }

    @OnClick(R.id.snapchat_button)
    void onSnapchatButtonClicked() {
        Iterables.forEach(mListeners, MoodPlaybackViewListener::onSnapchatButtonClicked);
    }

    @OnClick(R.id.instagram_button)
    void onInstagramButtonClicked() {
        Iterables.forEach(mListeners, MoodPlaybackViewListener::onInstagramButtonClicked);
    }

    /**
     * The brand travels as a Serializable under the literal "brand" key, which onCreate reads back
     * with that same literal.
     */
    public static void startActivity(final Activity context, final Brand brand, final int serviceId, final String serviceName) {
        final Intent intent = new Intent(context, MoodPlaybackActivity.class);
        intent.putExtra("brand", brand);
        intent.putExtra(MOOD_STATION_ID_EXTRA_KEY, serviceId);
        intent.putExtra(MOOD_TITLE_EXTRA_KEY, serviceName);
        context.startActivityForResult(intent, 47);
    }
}
