/*
 * Drives a MyRadio screen for each attached view. onAttach() wires a play listener that starts
 * MyRadio for the injected brand, marks the playbar as on the home screen, and opens two
 * subscriptions: one pushes the current track to the view, the other hides the play button once a
 * MyRadio stream for the same brand appears in the stream status. onDetach() undoes these steps,
 * so per-view listeners and subscriptions are kept in two maps keyed by the view.
 */
package com.global.guacamole.playback.myradio.presenters;

import com.global.android.AndroidSchedulersProxy;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.playback.live.models.ITracklistObservable;
import com.global.guacamole.playback.myradio.injection.MyRadioForegroundScope;
import com.global.guacamole.playback.myradio.models.MyRadioStreamIdentifier;
import com.global.guacamole.playback.myradio.views.IMyRadioView;
import com.global.guacamole.playback.myradio.views.MyRadioViewListener;
import com.global.guacamole.playback.service.IStreamObservable;
import com.global.guacamole.playback.streams.IStreamMultiplexer;
import com.global.guacamole.playback.streams.StreamStatus;
import com.global.guacamole.playback.streams.StreamType;
import com.global.guacamole.playback.tracks.models.Tracklist;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.rx.IRetryHandler;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@MyRadioForegroundScope
public class MyRadioPresenter implements IPresenter<IMyRadioView> {
    private static final Logger LOG = Logger.FACTORY.create(MyRadioPresenter.class);

    @Inject
    public Brand mBrand;

    @Inject
    ITracklistObservable mTracklistProvider;

    @Inject
    IStreamMultiplexer mStreamMultiplexer;

    @Inject
    IStreamObservable mStreamObservable;

    @Inject
    IRetryHandler mRetryHandler;

    @Inject
    MyRadioPlaybarPresenter mPlaybarPresenter;

    /**
     * Both maps hold one entry per attached view and are emptied for that view by onDetach(); a
     * view's entry must exist here before it is detached.
     */
    private final Map<IMyRadioView, MyRadioViewListener> mViewListeners = new HashMap<>();
    private final Map<IMyRadioView, Subscription> mSubscriptions = new HashMap<>();

    @Inject
    MyRadioPresenter() {
    }

    @Override
    public void onAttach(final IMyRadioView view) {
        final MyRadioViewListener viewListener = new MyRadioViewListener() {
            @Override
            public void onPlayClicked() {
                MyRadioPresenter.this.mStreamMultiplexer.playMyRadio(mBrand);
            }
        };

        this.mPlaybarPresenter.setDisplayingHomeScreen(view.getPlaybarContainer(), true);
        view.addListener(viewListener);
        this.mViewListeners.put(view, viewListener);
        view.setLabelBrand(mBrand);

        // An error from the tracklist chain goes to mRetryHandler through retryWhen, which can
        // resubscribe to getTracklist(); delivery then moves to the main thread so setCurrentTrack
        // runs there.
        Subscription tracklistSubscription =
                mTracklistProvider.getTracklist()
                                  .doOnNext(tracklist -> LOG.v("Success: " + tracklist))
                                  .map(Tracklist::getCurrentTrack)
                                  .retryWhen(mRetryHandler)
                                  .observeOn(AndroidSchedulersProxy.mainThread())
                                  .subscribe(view::setCurrentTrack);

        // Filtering on StreamType.MYRADIO before cast relies on such identifiers being
        // MyRadioStreamIdentifier instances; brands are then compared by reference, so only the
        // same Brand object as mBrand hides the button.
        Subscription statusSubscription =
                mStreamObservable.getStreamStatus()
                        .map(StreamStatus::getStreamIdentifier)
                        .filter(identifier -> identifier.getStreamType() == StreamType.MYRADIO)
                        .cast(MyRadioStreamIdentifier.class)
                        .filter(identifier -> identifier.getBrand() == mBrand)
                        .observeOn(AndroidSchedulersProxy.mainThread())
                        .subscribe(ignored -> view.hidePlaybackButton());

        this.mSubscriptions.put(view, new CompositeSubscription(tracklistSubscription, statusSubscription));
    }

    @Override
    public void onDetach(final IMyRadioView view) {
        view.removeListener(mViewListeners.remove(view));
        // If the view was never attached, remove() returns null and unsubscribe() throws a
        // NullPointerException.
        mSubscriptions.remove(view)
                .unsubscribe();

        this.mPlaybarPresenter.setDisplayingHomeScreen(view.getPlaybarContainer(), false);
    }
}
