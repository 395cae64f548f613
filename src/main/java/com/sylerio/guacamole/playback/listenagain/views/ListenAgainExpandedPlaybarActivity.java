/*
 * An Android activity that shows the expanded listen-again playbar, with a seek bar, playback and
 * skip buttons, artwork, a title and a header. Two presenters drive it through setter calls. User
 * input goes out to every registered listener. The brand passed in the launch extras chooses both
 * the injector and the theme, and the stream identifier is read from the same extras. A seek
 * position held after the user drags the bar lets progress updates that lag behind the new
 * position be ignored until the player catches up.
 */
package com.sylerio.guacamole.playback.listenagain.views;

import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.playback.streams.StreamIdentifier;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.tracks.data.IImageUrl;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.BehaviorActivity;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandThemeHelper;
import com.sylerio.guacamole.listenagain.injection.ListenAgainInjectorProvider;
import com.sylerio.guacamole.playback.listenagain.presenters.ListenAgainExpandedPlaybarPresenter;
import com.sylerio.guacamole.playback.playbar.presenters.ConnectivityPlaybarPresenter;
import com.sylerio.guacamole.playback.playbar.views.IConnectivityView;
import com.sylerio.guacamole.playback.views.PlaybackButton;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.AutoscrollTextView;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.StyledViewSwitcher;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class ListenAgainExpandedPlaybarActivity extends BehaviorActivity implements IListenAgainExpandedPlaybarView, IConnectivityView {

    /**
     * Intent extra keys that a caller must fill. The stream id is read as a Serializable
     * StreamIdentifier and the brand as a Serializable Brand.
     */
    public static final String STREAM_ID_ARGUMENT_KEY = "streamId";
    public static final String THEME_ARGUMENT_KEY = "brand";
    /**
     * Bundle keys used to carry the seek bar and time text across a saved and restored state.
     */
    private static final String SEEK_MAX_STATE_KEY = "progress_max";
    private static final String PROGRESS_STATE_KEY = "progress";
    private static final String TIME_STATE_KEY = "time";
    private static final Logger LOG = Logger.FACTORY.create(ListenAgainExpandedPlaybarActivity.class);
    @BindView(R.id.album_switcher)
    StyledViewSwitcher mImageSwitcher;
    @Inject
    ConnectivityPlaybarPresenter mConnectivityPlaybarPresenter;
    @Inject
    ListenAgainExpandedPlaybarPresenter mPresenter;
    @BindView(R.id.seek_bar)
    SeekBar mSeekBar;
    @BindView(R.id.playback_button)
    PlaybackButton mPlaybackButton;
    @BindView(R.id.title)
    AutoscrollTextView mTitleView;
    @BindView(R.id.subtitle)
    TextView mSubtitleView;
    @BindView(R.id.header)
    TextView mHeader;
    @BindView(R.id.time)
    TextView mTimeView;
    @BindView(R.id.buffer_indicator)
    LoadingProgressBar mBufferIndicator;
    @BindView(R.id.seek_forward)
    AppCompatImageView mSeekForward;
    @BindView(R.id.seek_back)
    AppCompatImageView mSeekBack;
    /**
     * Every view callback (seek, play, pause, skip) is sent to each listener in the order they
     * were added.
     */
    final List<ListenAgainExpandedPlaybarViewListener> mListeners = new LinkedList<>();
    private StreamIdentifier mStreamIdentifier;
    private StreamStatus.State mPlaybackAction;
    /**
     * Holds the last title given, so it can be shown again once the network error title is no
     * longer needed.
     */
    private CharSequence mTitle;
    private boolean mIsConnected = true;
    /**
     * The position where the user last released the seek bar, or -1 when no seek is waiting for
     * the player to catch up.
     */
    int mLastSeekPosition = -1;

    public ListenAgainExpandedPlaybarActivity() {
        // Presenters are passed as suppliers because the fields are only filled by injection
        // inside onCreate, after this constructor has run.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new PresenterBehavior(this, () -> mConnectivityPlaybarPresenter));
        addBehavior(new SignInBehavior());
    }

    @Override
    public StreamIdentifier getStreamIdentifier() {

        return mStreamIdentifier;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Slides the screen up on entry; finish() plays the matching slide down.
        this.overridePendingTransition(R.anim.slide_in_up, R.anim.exit);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            mStreamIdentifier = (StreamIdentifier) extras.getSerializable(STREAM_ID_ARGUMENT_KEY);
            if (extras.containsKey(THEME_ARGUMENT_KEY)) {
                final Brand brand = (Brand) extras.getSerializable(THEME_ARGUMENT_KEY);
                // Injection and the brand theme are applied before setContentView, so the layout
                // is inflated with the brand's theme.
                ListenAgainInjectorProvider.getInjector(brand).inject(this);

                setTheme(BrandThemeHelper.getTheme((brand)));
            }

            setContentView(R.layout.activity_expanded_playbar);
            ButterKnife.bind(this);
        }

        // Puts back the seek bar range, position and time text saved by onSaveInstanceState, which
        // uses the same three keys.
        if (savedInstanceState != null) {
            mSeekBar.setMax(savedInstanceState.getInt(SEEK_MAX_STATE_KEY));
            mSeekBar.setProgress(savedInstanceState.getInt(PROGRESS_STATE_KEY));
            mTimeView.setText(savedInstanceState.getCharSequence(TIME_STATE_KEY));
        }

        super.onCreate(savedInstanceState);
        mImageSwitcher.setStyledFactory((context, styleRes) -> new UniversalImageView(this, null, styleRes));

        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user are reported, so setProgress calls made by the presenter
                // do not echo back to the listeners.
                if (fromUser) {
                    Iterables.forEach(mListeners, l -> l.onSeekingInProgress(seekBar.getProgress(), seekBar.getMax()));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Records where the user let go, so setProgress can drop stale player updates
                // until playback reaches about this point.
                mLastSeekPosition = seekBar.getProgress();
                Iterables.forEach(mListeners, l -> l.onSeekingComplete(seekBar.getProgress(), seekBar.getMax()));
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putCharSequence(TIME_STATE_KEY, mTimeView.getText());
        outState.putInt(PROGRESS_STATE_KEY, mSeekBar.getProgress());
        outState.putInt(SEEK_MAX_STATE_KEY, mSeekBar.getMax());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void addListener(ListenAgainExpandedPlaybarViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(ListenAgainExpandedPlaybarViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setHeader(Brand brand) {
        // Shows the brand's name in the header text.
        mHeader.setText(getString(R.string.catchup_header, brand.name));
    }

    @OnClick(R.id.collapse_button)
    public void onCollapse() {
        finish();
    }

    @Override
    public void setConnectivity(boolean isConnected) {
        // Only the flag is stored; updateTitle then picks between the error title and the stored
        // title.
        mIsConnected = isConnected;
        updateTitle();
    }

    @Override
    public void setTitle(String title) {
        mTitle = title;
        updateTitle();
    }

    @Override
    public void setSubtitle(String title) {
        mSubtitleView.setText(title);
    }

    @Override
    public void setTime(String time) {
        mTimeView.setText(time);
    }

    @Override
    public void setProgress(Integer time, Integer length) {
        // Stale updates after a seek are dropped. The first accepted update clears the held seek
        // position, so later updates apply without the check.
        if (!playerOutOfSyncSeekDuration(time)) {
            mLastSeekPosition = -1;
            mSeekBar.setMax(length);
            mSeekBar.setProgress(time);
            // The text is built from the same time and length that were given to the bar.
            String timeString = TimeUtils.formatStreamProgressWithSeconds(time, length);
            setTime(timeString);
        }

    }

    @Override
    public void setImageUrl(IImageUrl url) {
        mImageSwitcher.<UniversalImageView>apply(i -> i.setUrl(url));
    }

    @OnClick(R.id.playback_button)
    public void onPlaybackClicked() {
        // The stored action is the state last given to setPlaybackAction. PAUSED sends
        // onPauseClicked and PLAYING sends onPlayClicked. Any other state sends nothing.
        switch (mPlaybackAction) {
            case PAUSED:
                Iterables.forEach(mListeners, ListenAgainExpandedPlaybarViewListener::onPauseClicked);
                break;
            case PLAYING:
                Iterables.forEach(mListeners, ListenAgainExpandedPlaybarViewListener::onPlayClicked);
                break;
            default:
                break;
        }
    }

    @Override
    public void setBuffering(boolean buffering) {
        if (buffering) {
            mBufferIndicator.animateShow();
        } else {
            mBufferIndicator.animateHide();
        }
        // Refreshes the title along with the buffer indicator.
        updateTitle();
    }

    @Override
    public void setPlaybackAction(StreamStatus.State state) {
        mPlaybackAction = state;
        mPlaybackButton.setAction(state);
    }

    @Override
    public void setSeekForwardEnabled(boolean enable) {
        // A disabled skip button is shown at half opacity and does not take clicks.
        mSeekForward.setAlpha(enable ? 1.0f: 0.5f);
        mSeekForward.setEnabled(enable);
    }

    @Override
    public void setSeekBackwardEnabled(boolean enable) {
        mSeekBack.setAlpha(enable ? 1.0f: 0.5f);
        mSeekBack.setEnabled(enable);
    }

    @Override
    public void close() {
        finish();
    }

    @OnClick(R.id.seek_back)
    public void onSeekBackwardClicked() {
        Iterables.forEach(mListeners, ListenAgainExpandedPlaybarViewListener::onSeekBackward);
    }

    @OnClick(R.id.seek_forward)
    public void onSeekForwardClicked() {
        Iterables.forEach(mListeners, ListenAgainExpandedPlaybarViewListener::onSeekForward);
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish(), so every way of closing the screen (collapse, close) slides
        // it down.
        overridePendingTransition(R.anim.enter, R.anim.slide_out_down);
    }

    private void applyTitle(CharSequence title) {
        CharSequence currentViewTitle = mTitleView.getText();
        // The title view is only written when the text actually changes.
        if (!currentViewTitle.equals(title)) {
            mTitleView.setText(title);
        }
    }

    private void updateTitle() {
        // While offline, the network error string replaces the title. mTitle is kept, so the real
        // title comes back when connectivity returns.
        if (!mIsConnected) {
            String message = getString(R.string.error_network_title);
            applyTitle(message);
            return;
        }

        applyTitle(mTitle);
    }

    /**
     * True only when a seek is held, the update is more than 500 away from it, and the update is
     * not 0. Example: with a held seek of 60000, an update of 10000 differs by 50000 and is
     * ignored. 60200 differs by 200 and is accepted. An update of 0 is always accepted.
     */
    private boolean playerOutOfSyncSeekDuration(int duration) {
        return mLastSeekPosition >= 0
                && Math.abs(mLastSeekPosition - duration) > 500
                && duration != 0;
    }



}
