/*
 * Presents the list of moods to any number of attached views at once, keeping a click listener and
 * a data subscription per view in two maps keyed by the view. onAttach registers the listener and
 * starts loading moods. onDetach must later be called with the same view to remove both and stop
 * the load.
 */
package com.sylerio.guacamole.mood.presenters;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.analytics.IForegroundAnalytics;
import com.sylerio.guacamole.error.ErrorHandler;
import com.sylerio.guacamole.injection.scope.ForegroundScope;
import com.sylerio.guacamole.mood.models.MoodsModel;
import com.sylerio.guacamole.mood.views.IMoodSelectionView;
import com.sylerio.guacamole.mood.views.MoodSelectionViewListener;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@ForegroundScope
public class MoodSelectionPresenter implements IPresenter<IMoodSelectionView> {
    private static final Logger LOG = Logger.FACTORY.create(MoodSelectionPresenter.class);

    @Inject
    ErrorHandler mErrorHandler;
    @Inject
    MoodsModel mMoodsModel;
    @Inject
    IForegroundAnalytics mAnalytics;

    private final Map<IMoodSelectionView, MoodSelectionViewListener> mViewListeners = new HashMap<>();
    private final Map<IMoodSelectionView, Subscription> mViewSubscriptions = new HashMap<>();

    @Inject
    MoodSelectionPresenter() {
    }

    @Override
    public void onAttach(final IMoodSelectionView view) {
        CompositeSubscription subscriptions = new CompositeSubscription();
        // This entry is replaced by the moods subscription stored further down, so onDetach
        // unsubscribes that one.
        mViewSubscriptions.put(view, subscriptions);
        MoodSelectionViewListener viewListener = new MoodSelectionViewListener() {
            @Override
            public void moodClicked(final MoodServiceWithIdDTO moodDTO) {
                // Logs the station display name, then opens that mood's stations titled with the
                // same name.
                mAnalytics.logSelectedMood(moodDTO.getStation().getDisplayName());
                view.openMoodStationsView(moodDTO.getId(), moodDTO.getStation().getDisplayName());
            }
        };
        view.addListener(viewListener);
        mViewListeners.put(view, viewListener);

        // Load failures are routed through the error handler to one of two view callbacks, and
        // only successful results reach setData.
        mViewSubscriptions.put(view,
                mMoodsModel.getMoods()
                        .compose(mErrorHandler.handleErrors(
                                throwable -> view.onNetworkError(),
                                throwable -> view.onDataError()))
                        .subscribe(tags -> view.setData(tags)));
    }

    @Override
    public void onDetach(final IMoodSelectionView view) {
        // For a view that was never attached, both removes return null and unsubscribe then
        // throws.
        view.removeListener(mViewListeners.remove(view));
        mViewSubscriptions.remove(view).unsubscribe();
    }
}
