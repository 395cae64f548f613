/*
 * Shows a VAST video ad from the Adtech SDK inside a fragment and reports its progress to
 * registered AdVideoViewListeners. setupVideoAd configures the player and calls prepareAds; the
 * SDK's onAdsPrepared callback marks the view prepared and calls play. Start, progress, stop, skip
 * and error callbacks are then passed on to every listener. Two flags gate the flow:
 * mIsConfigured, set only when setup ran with a non-empty alias, and mIsPrepared, set on
 * preparation and cleared when the view is created or destroyed. The attaching activity or context
 * must implement IAdVideoViewHost, which dismissAd is called on.
 */
package com.sylerio.guacamole.ads.startup.views;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.adtech.mobilesdk.publisher.vast.AdType;
import com.adtech.mobilesdk.publisher.vast.AdtechVideoConfiguration;
import com.adtech.mobilesdk.publisher.vast.AdtechVideoView;
import com.adtech.mobilesdk.publisher.vast.VideoViewListener;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.time.TimeProxy;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.ads.startup.presenters.AdVideoPresenter;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.injection.InjectorProvider;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import java8.lang.Iterables;
import java8.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Provider;

public class AdVideoView extends BehaviorFragment implements IAdVideoView {
    static final Logger LOG = Logger.FACTORY.create(AdVideoView.class);

    /**
     * Listeners are notified in insertion order. A listener added twice receives each event twice,
     * and removeListener drops only its first occurrence.
     */
    final List<AdVideoViewListener> mListeners = new LinkedList<>();
    /**
     * Created with the fragment and bound to that thread's Looper. Visibility changes from SDK
     * callbacks are posted here, and every pending post is cleared when the view is destroyed or a
     * new playback starts.
     */
    final Handler mHandler = new Handler();

    /**
     * Wall time in ms of the first progress tick of the current playback, or -1 when no tick has
     * been seen yet. It is reset to -1 on prepare and on resume, so the next tick announces the ad
     * again.
     */
    long mLinearAdStartTimestamp = -1;
    boolean mIsPrepared = false;
    private boolean mIsConfigured = false;


    @BindView(R.id.videoad_player)
    AdtechVideoView mVideoView;

    @BindView(R.id.skip_countdown_text)
    TextView mSkipTextView;

    @BindView(R.id.skip_button)
    View mSkipButton;

    /**
     * Handed to the SDK as its close button; onSkipVideoAdClick clicks it programmatically.
     */
    @BindView(R.id.fake_skip)
    Button mFakeSkipView;

    @Inject
    AdVideoPresenter mPresenter;

    private IAdVideoViewHost mHost = null;

    /**
     * The presenter is read lazily through a Provider because mPresenter stays null until
     * injection in onViewCreated.
     */
    public AdVideoView() {
        addBehavior(new PresenterBehavior(this, new Provider() {
            @Override
            public Object get() {
                return mPresenter;
            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_video_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Injection runs after binding, so mPresenter is set only from this point on.
        InjectorProvider.getActivityBrandInjector().inject(this);

        // A recreated view starts unconfigured and unprepared, so setupVideoAd must run again.
        mIsConfigured = false;
        mIsPrepared = false;

        mVideoView.setVideoViewListener(new VideoViewListener() {
            @Override
            public void onAdsPrepared() {
                super.onAdsPrepared();
                // Clearing the timestamp lets the first progress tick announce the ad before
                // playback starts.
                mIsPrepared = true;
                mLinearAdStartTimestamp = -1;
                play();
            }

            @Override
            public void onLinearAdStarted(final AdType adType, final Map<String, Object> metadata) {
                super.onLinearAdStarted(adType, metadata);
                // Listeners can receive onAdDisplayed both here and from the first progress tick
                // in onAdProgressChanged.
                Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
                    @Override
                    public void accept(AdVideoViewListener adVideoViewListener) {
                        adVideoViewListener.onAdDisplayed();
                    }
                });
            }

            @Override
            public void onLinearAdStopped(final AdType adType) {
                super.onLinearAdStopped(adType);
                // Hiding is posted to mHandler. The listener loop below runs right away and does
                // not wait for the post to run.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mVideoView.setVisibility(View.INVISIBLE);
                    }
                });
                Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
                    @Override
                    public void accept(AdVideoViewListener adVideoViewListener) {
                        adVideoViewListener.onAdFinished();
                    }
                });
            }

            @Override
            public void onLinearAdError(final AdType adType) {
                super.onLinearAdError(adType);
                LOG.e("LinearAdError " + adType);
                Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
                    @Override
                    public void accept(AdVideoViewListener adVideoViewListener) {
                        adVideoViewListener.onAdError();
                    }
                });
            }

            @Override
            public void onLinearSkipped(final AdType adType) {
                super.onLinearSkipped(adType);
                // A skip is reported as onAdFinished, the same as a normal stop.
                Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
                    @Override
                    public void accept(AdVideoViewListener adVideoViewListener) {
                        adVideoViewListener.onAdFinished();
                    }
                });
            }

            @Override
            public void onAdProgressChanged(final AdType adType, int currentVideoPosition, final int duration) {
                // Only the first tick after a prepare or resume enters here. It drops pending
                // handler posts, including a queued hide, announces the ad and records the start
                // time. Later ticks skip this block because the timestamp is no longer -1.
                if (mLinearAdStartTimestamp == -1) {
                    mHandler.removeCallbacksAndMessages(null);

                    Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
                        @Override
                        public void accept(AdVideoViewListener adVideoViewListener) {
                            adVideoViewListener.onAdDisplayed();
                        }
                    });
                    mLinearAdStartTimestamp = TimeProxy.currentTimeMillis();
                }

                // Every tick posts VISIBLE, so a player hidden by a stopped ad reappears once
                // progress resumes.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mVideoView.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                LOG.e("Media player error " + what + " " + extra);
                Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
                    @Override
                    public void accept(AdVideoViewListener adVideoViewListener) {
                        adVideoViewListener.onAdError();
                    }
                });
                // Returning true tells MediaPlayer that the error was handled, so it does not go
                // on to call its completion listener.
                return true;
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the activity does not implement IAdVideoViewHost;
        // the Context overload below behaves the same way.
        mHost = (IAdVideoViewHost) activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mHost = (IAdVideoViewHost) context;
    }

    @Override
    public void onDetach() {
        // After this, dismiss() does nothing.
        mHost = null;
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        // The next play on a new view calls prepareAds instead of play, and dropping pending posts
        // keeps them from touching the view being torn down.
        mIsPrepared = false;
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts only after setup succeeded. Resetting the timestamp makes the first
        // progress tick announce the ad again.
        if (mIsConfigured) {
            mLinearAdStartTimestamp = -1;
            play();
        }
    }

    @Override
    public void onPause() {
        // Mirrors onResume: only a configured player is paused.
        if (mIsConfigured) {
            mVideoView.pause();
        }
        super.onPause();
    }

    @Override
    public void addListener(AdVideoViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(AdVideoViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setupVideoAd(String alias, String videoUri, int maxRedirects, String... keyValuePairs) {

        // Setup runs at most once per view; only onViewCreated clears these flags.
        if (mIsPrepared || mIsConfigured) {
            return;
        }

        mVideoView.setVideoURI(videoUri);
        AdtechVideoConfiguration configuration = new AdtechVideoConfiguration(this.getString(R.string.app_name));
        configuration.setLinearAdTypes(AdType.PRE_ROLL, AdType.POST_ROLL);

        configuration.setAlias(alias);
        configuration.setDomain(getString(R.string.adtech_domain));
        configuration.setNetworkId(getResources().getInteger(R.integer.adtech_network_id));
        configuration.setSubnetworkId(getResources().getInteger(R.integer.adtech_subnetwork_id));
        configuration.setMaxRedirects(maxRedirects);

        // keyValuePairs is read as key, value, key, value. An odd trailing key is ignored: with
        // ("a","1","b"), i=1 adds a=1, then i=3 is not below length 3, so the loop stops.
        for (int i = 1; i < keyValuePairs.length; i += 2) {
            configuration.addKeyValueParameter(keyValuePairs[i - 1], keyValuePairs[i]);
        }


        // If the SDK rejects the close button with IllegalArgumentException, the host is asked to
        // dismiss the ad, but configuration still continues below.
        try {
            configuration.getCloseButtonConfiguration().setCloseButton(mFakeSkipView);
        } catch (IllegalArgumentException e) {

            mHost.dismissAd();
        }

        mVideoView.setVideoConfiguration(configuration);
        // An empty alias leaves the view unconfigured, so prepareAds is skipped and a later play()
        // reports onAdFinished at once.
        mIsConfigured = (!alias.isEmpty());
        if (mIsConfigured) {
            mVideoView.prepareAds();
        }
    }

    @Override
    public void setSkipTimeoutSeconds(int remaining) {
        // A positive count shows the countdown text and hides the skip button: 3 shows the
        // countdown text for 3. Zero or a negative count shows the skip button and hides the text.
        if (remaining > 0) {
            mSkipTextView.setVisibility(View.VISIBLE);
            mSkipButton.setVisibility(View.GONE);
            mSkipTextView.setText(getString(R.string.skip_ad_countdown, remaining));

        } else {
            mSkipTextView.setVisibility(View.GONE);
            mSkipButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void play() {
        // With no configured ad, listeners are told at once that it finished.
        if (!mIsConfigured) {
            Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
                @Override
                public void accept(AdVideoViewListener adVideoViewListener) {
                    adVideoViewListener.onAdFinished();
                }
            });
            return;
        }

        // Before preparation this only starts prepareAds. Playback begins when onAdsPrepared calls
        // play again with mIsPrepared true.
        if (mIsPrepared) {
            mVideoView.play();
        } else {
            mVideoView.prepareAds();
        }
    }

    @Override
    public void dismiss() {
        // Calls after onDetach cleared the host are ignored.
        if (mHost != null) {
            mHost.dismissAd();
        }
    }


    @OnClick(R.id.skip_button)
    public void onSkipVideoAdClick() {
        // Listeners hear about the skip first; then the close button handed to the SDK is clicked
        // programmatically.
        Iterables.forEach(mListeners, new Consumer<AdVideoViewListener>() {
            @Override
            public void accept(AdVideoViewListener adVideoViewListener) {
                adVideoViewListener.onSkipClicked();
            }
        });
        mFakeSkipView.performClick();
    }


}
