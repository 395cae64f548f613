/*
 * Shows the details screen for one schedule episode and acts as the view side of a presenter
 * pairing. onCreate reads the episode from the launching intent and fills the title, synopsis,
 * image and date once. After that, the IEpisodeView setters show or hide the listen-again,
 * download and subscription controls. Button clicks are not acted on here: each is passed to every
 * registered EpisodeViewListener. Download controls are driven by DownloadManager status codes,
 * which choose both the progress text and the single action button that is visible.
 */
package com.sylerio.guacamole.schedule.views;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.PermissionHelper;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.schedule.presenters.EpisodePresenter;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.storage.DownloadingStatus;
import com.sylerio.guacamole.utils.ViewUtils;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;
import com.sylerio.guacamole.views.toolbar.CollapsingToolbarBehavior;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

import rx.functions.Action0;

public class EpisodeActivity
        extends
        BrandActivity
        implements
        IEpisodeView {

    private static final Logger LOG = Logger.FACTORY.create(EpisodeActivity.class);

    private static final String EPISODE_EXTRA_KEY = "episode";

    /**
     * The pattern yields the full weekday name, the unpadded day of the month and the full month
     * name.
     */
    private static final String DATE_FORMAT = "EEEE d MMMM";

    /**
     * The episode and brand travel as intent extras, and onCreate reads the episode back under
     * EPISODE_EXTRA_KEY, so both launchers must use that key. animationBundle is passed as the
     * options bundle of startActivityForResult.
     */
    public static void startActivityForResult(Activity activity, ScheduleEpisode episode, Brand brand, int requestCode, Bundle animationBundle) {
        Intent intent = new Intent(activity, EpisodeActivity.class);
        intent.putExtra(EPISODE_EXTRA_KEY, episode);
        intent.putExtra("brand", brand);
        activity.startActivityForResult(intent, requestCode, animationBundle);
    }

    /**
     * Uses the same extras as startActivityForResult, but asks for no result and passes no options
     * bundle.
     */
    public static void startActivity(Context context, ScheduleEpisode episode, Brand brand) {
        Intent intent = new Intent(context, EpisodeActivity.class);
        intent.putExtra(EPISODE_EXTRA_KEY, episode);
        intent.putExtra("brand", brand);
        context.startActivity(intent);
    }

    @Inject
    EpisodePresenter mPresenter;

    private ScheduleEpisode mScheduleEpisode;

    @BindView(R.id.image)
    UniversalImageView mImageView;

    @BindView(R.id.date)
    TextView mDateView;

    @BindView(R.id.title)
    TextView mTitleView;

    @BindView(R.id.synopsis)
    TextView mSynopsisView;

    @BindView(R.id.download_section)
    View mDownloadSection;

    @BindView(R.id.duration_row)
    View mDurationRow;

    @BindView(R.id.duration)
    TextView mDuration;

    @BindView(R.id.download_details)
    TextView mDownloadDetails;

    @BindView(R.id.expiry)
    TextView mExpiry;

    @BindView(R.id.playback_button)
    FloatingActionButton mPlaybackButton;

    @BindView(R.id.download_progress)
    TextView mDownloadProgress;

    @BindView(R.id.download_button)
    ImageView mDownloadButton;

    @BindView(R.id.cancel_button)
    ImageView mCancelButton;

    @BindView(R.id.delete_button)
    ImageView mDeleteButton;

    @BindView(R.id.retry_button)
    ImageView mRetryButton;

    @BindView(R.id.subscribe_button)
    View mSubscribeButton;

    @BindView(R.id.unsubscribe_button)
    View mUnsubscribeButton;

    @BindView(R.id.content_coordinator)
    CoordinatorLayout mContentCoordinator;

    /**
     * Listeners are notified in the order they were added. Because a List allows duplicates, a
     * listener added twice is called twice, and remove drops only its first occurrence.
     */
    private final List<EpisodeViewListener> mListeners = new LinkedList<>();

    /**
     * Behaviors are registered in the constructor, before onCreate runs. PresenterBehavior gets a
     * lambda rather than mPresenter itself, because the field stays null until injection in
     * onCreate; the lambda defers the read until the behavior needs it.
     */
    public EpisodeActivity() {
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new BackToolbarActivityBehavior());
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new CollapsingToolbarBehavior());
        addBehavior(new SignInBehavior());
        addBehavior(new SignOutBehavior());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before anything reads mPresenter. Per the members injector, it also fills the
        // presenter that BrandActivity inherits.
        getInjector().inject(this);

        // The cast assumes one of the static launchers put a ScheduleEpisode under this key.
        mScheduleEpisode = (ScheduleEpisode) getIntent().getExtras().getSerializable(EPISODE_EXTRA_KEY);

        LOG.d("Now displaying episode: " + mScheduleEpisode);

        // The @BindView fields stay null until ButterKnife.bind runs after setContentView. Every
        // setter and click handler below depends on that order.
        setContentView(R.layout.episode_activity);
        ButterKnife.bind(this);

        setTitle(mScheduleEpisode.getTitle());
        mTitleView.setText(mScheduleEpisode.getTitle());
        mSynopsisView.setText(mScheduleEpisode.getSynopsis());

        // Once the image loads, the scale type switches to FIT_CENTER so the whole bitmap shows.
        // Until then the view keeps whatever scale type it already had.
        mImageView.setSuccessListener((bitmap) -> mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER));
        //noinspection ConstantConditions
        mImageView.setUrl(ViewUtils.isTablet(getApplicationContext()) ? mScheduleEpisode.getImageUrl() : mScheduleEpisode.getWideImageUrl());

        mDateView.setText(DateUtils.formatDateWithDayOrdinalIndicator(mScheduleEpisode.getFrom(), DATE_FORMAT));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code and grant results reach PermissionHelper, which also received the
        // pending action in requestPermission. The permission names are not passed on.
        PermissionHelper.onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    public void addListener(EpisodeViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(EpisodeViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public ScheduleEpisode getEpisode() {
        return mScheduleEpisode;
    }

    @Override
    public void setListenAgainEnabled(boolean isEnabled) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the layout.
        // setDownloadsEnabled treats the download section the same way.
        mDurationRow.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setDownloadsEnabled(boolean isEnabled) {
        mDownloadSection.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPlayButtonVisibility(boolean show) {
        // FloatingActionButton.show() and hide() animate the change instead of switching
        // visibility at once.
        if (show) {
            mPlaybackButton.show();
        } else {
            mPlaybackButton.hide();
        }
    }

    @Override
    public void setExpiryDate(String expiryDate) {
        mExpiry.setText(expiryDate);
    }

    @Override
    public void setDuration(String duration) {
        mDuration.setText(duration);
    }

    @Override
    public void setFileSize(String size) {
        mDownloadDetails.setText(size);
    }

    @Override
    public void requestPermission(@NonNull String permission, int requestCode, Action0 action) {
        PermissionHelper.requestPermission(this, permission, requestCode, action);
    }

    @Override
    public void setDownloadError() {
        // Sets the failed text without needing a DownloadingStatus, and leaves only the retry
        // button visible.
        mDownloadProgress.setText(R.string.download_progress_failed);
        setProgressButtonVisibility(DownloadManager.STATUS_FAILED);
    }

    @Override
    public void resetDownload() {
        // The first call briefly leaves the delete button visible. The second passes -1, which
        // matches no DownloadManager status, so it falls to the default branch and only the
        // download button remains.
        mDownloadProgress.setText(R.string.download);
        setProgressButtonVisibility(DownloadManager.STATUS_SUCCESSFUL);
        setProgressButtonVisibility(-1);
    }

    @Override
    public void setDownloadStatus(DownloadingStatus downloadingStatus) {
        // getProgressFormat picks a format string from the status, and getProgress() is
        // substituted into it. For example, STATUS_RUNNING picks download_progress. Formats
        // without a placeholder simply ignore the argument, because String.format drops extra
        // arguments.
        mDownloadProgress.setText(String.format(getString(getProgressFormat(downloadingStatus.getDownloadStatus())), downloadingStatus.getProgress()));
        setProgressButtonVisibility(downloadingStatus.getDownloadStatus());
    }

    @Override
    public void setDownloadCanBeDeleted(boolean canDelete) {
        mDeleteButton.setEnabled(canDelete);
        // Reads the disabled opacity from a dimen resource as a float. Passing true resolves any
        // resource reference first.
        TypedValue disabledOpacity = new TypedValue();
        getResources().getValue(R.dimen.disabled_button_opacity, disabledOpacity, true);
        mDeleteButton.setAlpha(canDelete ? 1.0f : disabledOpacity.getFloat());
    }

    @Override
    public void showDownloadManagerError() {
        Snackbar.make(mContentCoordinator, R.string.download_manager_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void setSubscription(boolean isSubscribing) {
        // Exactly one of the two buttons is visible: true shows unsubscribe and false shows
        // subscribe. INVISIBLE keeps both slots laid out, so swapping them does not shift
        // neighbouring views.
        mSubscribeButton.setVisibility(isSubscribing ? View.INVISIBLE : View.VISIBLE);
        mUnsubscribeButton.setVisibility(!isSubscribing ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Each click handler passes the event to all current listeners in registration order. With no
     * listeners, a click does nothing.
     */
    @OnClick(R.id.playback_button)
    public void onPlayClicked() {
        Iterables.forEach(mListeners, EpisodeViewListener::onPlayClicked);
    }

    @OnClick(R.id.download_button)
    public void onDownloadClicked() {
        Iterables.forEach(mListeners, EpisodeViewListener::onDownloadClicked);
    }

    @OnClick(R.id.cancel_button)
    public void onCancelButtonClicked() {
        Iterables.forEach(mListeners, EpisodeViewListener::onCancelButtonClicked);
    }

    @OnClick(R.id.delete_button)
    public void onDeleteButtonClicked() {
        Iterables.forEach(mListeners, EpisodeViewListener::onDeleteButtonClicked);
    }

    @OnClick(R.id.subscribe_button)
    public void onSubscribeButtonClicked() {
        Iterables.forEach(mListeners, EpisodeViewListener::onSubscribeButtonClicked);
    }

    @OnClick(R.id.unsubscribe_button)
    public void onUnsubscribeButtonClicked() {
        Iterables.forEach(mListeners, EpisodeViewListener::onUnsubscribeButtonClicked);
    }

    @OnClick(R.id.retry_button)
    public void onRetryButtonClicked() {
        Iterables.forEach(mListeners, EpisodeViewListener::onRetryButtonClicked);
    }

    /**
     * STATUS_PENDING is not listed here, so it falls through to the plain download label just like
     * any unknown value. setProgressButtonVisibility, by contrast, treats pending as in progress.
     */
    private int getProgressFormat(int downloadStatus) {
        switch (downloadStatus) {
            case DownloadManager.STATUS_FAILED:
                return R.string.download_progress_failed;
            case DownloadManager.STATUS_PAUSED:
                return R.string.download_progress_paused;
            case DownloadManager.STATUS_SUCCESSFUL:
                return R.string.download_progress_complete;
            case DownloadManager.STATUS_RUNNING:
                return R.string.download_progress;
        }
        return R.string.download;
    }

    /**
     * All four action buttons are hidden first and then one is shown, so exactly one is visible
     * after every call. Paused, pending and running all offer cancel. Any other value, such as -1
     * from resetDownload, shows download.
     */
    private void setProgressButtonVisibility(int downloadStatus) {
        mDownloadButton.setVisibility(View.INVISIBLE);
        mCancelButton.setVisibility(View.INVISIBLE);
        mDeleteButton.setVisibility(View.INVISIBLE);
        mRetryButton.setVisibility(View.INVISIBLE);

        switch (downloadStatus) {
            case DownloadManager.STATUS_FAILED:
                mRetryButton.setVisibility(View.VISIBLE);
                break;
            case DownloadManager.STATUS_PAUSED:
            case DownloadManager.STATUS_PENDING:
            case DownloadManager.STATUS_RUNNING:
                mCancelButton.setVisibility(View.VISIBLE);
                break;
            case DownloadManager.STATUS_SUCCESSFUL:
                mDeleteButton.setVisibility(View.VISIBLE);
                break;
            default:
                mDownloadButton.setVisibility(View.VISIBLE);
                break;
        }
    }
}
