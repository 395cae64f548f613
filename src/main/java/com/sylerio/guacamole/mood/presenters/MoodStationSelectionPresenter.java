/*
 * Presents the stations belonging to one mood to any number of attached views, tracking a listener
 * and a subscription per view in maps keyed by the view. onAttach only registers the listener.
 * Loading starts when the view reports onCreate with a mood id, and station clicks open playback
 * and log analytics. onDetach must be called with the same view to drop both entries.
 */
package com.sylerio.guacamole.mood.presenters;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.analytics.swrve.Analytics;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.views.IMoodStationSelectionView;
import com.sylerio.guacamole.mood.views.MoodStationSelectionViewListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

@ForegroundScope
public class MoodStationSelectionPresenter implements IPresenter<IMoodStationSelectionView> {
    static final Logger LOG = Logger.FACTORY.create(MoodStationSelectionPresenter.class);

    @Inject
    MoodsModel mMoodsModel;
    @Inject
    IForegroundAnalytics mAnalytics;

    private final Map<IMoodStationSelectionView, MoodStationSelectionViewListener> mViewListeners = new HashMap<>();
    final Map<IMoodStationSelectionView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    public MoodStationSelectionPresenter() {
    }

    @Override
    public void onAttach(final IMoodStationSelectionView view) {
        CompositeSubscription subscriptions = new CompositeSubscription();
        // Until onCreate runs, this empty composite is the entry onDetach unsubscribes; onCreate
        // replaces it with the station load.
        mViewSubscriptions.put(view, subscriptions);
        MoodStationSelectionViewListener viewListener = new MoodStationSelectionViewListener() {
            @Override
            public void onCreate(int moodId) {
                // Results are delivered on the Android main thread, so setData touches the view
                // from the UI thread. Failures are only logged and the view gets no error
                // callback. onDetach unsubscribes whatever this put stored last for the view.
                mViewSubscriptions.put(view,
                        mMoodsModel.getMoodStationsForMood(moodId)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                        moodStationTags -> {
                                            view.setData(moodStationTags);
                                        },
                                        throwable -> {
                                            LOG.e("onError", throwable);
                                        }));
            }

            @Override
            public void moodStationClicked(MoodServiceWithIdDTO moodDTO) {
                // The theme string is mapped to a Brand, and the station's name, not its display
                // name, is both passed and logged.
                view.openMoodPlaybackView(
                        Brand.getBrandByThemeName(moodDTO.getTheme()),
                        moodDTO.getId(),
                        moodDTO.getStation().getName());
                mAnalytics.logClick(Analytics.ContentType.MOOD_STATION, moodDTO.getStation().getName());
            }
        };
        mViewListeners.put(view, viewListener);
        view.addListener(viewListener);
    }

    @Override
    public void onDetach(final IMoodStationSelectionView view) {
        // Calling this for a view that was never attached throws NullPointerException, since the
        // subscription lookup returns null.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
