/*
 * Shows one day's schedule as a list of episode items. The day comes in as an intent extra, and a
 * presenter plugged in through PresenterBehavior fills the list. The adapter reports taps through
 * an OnScheduleDayClickListener, and the activity fans each tap out to every registered
 * ScheduleDayViewListener. The presenter then calls back through IScheduleDayView to set the data,
 * the current episode and the on-air state, to open EpisodeActivity for an episode, or to show a
 * full-screen network or data error.
 */
package com.sylerio.guacamole.schedule.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.schedule.models.ScheduleEpisode;
import com.global.guacamole.types.Logger;
import com.global.guacamole.utils.DateUtils;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;
import com.sylerio.guacamole.brand.BrandActivity;
import com.sylerio.guacamole.error.FullscreenErrorView;
import com.sylerio.guacamole.schedule.adapters.ScheduleDayAdapter;
import com.sylerio.guacamole.schedule.presenters.ScheduleDayPresenter;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.views.LoadingProgressBar;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;
import java8.util.function.Consumer;

import javax.inject.Inject;
import javax.inject.Provider;

public class ScheduleDayActivity extends BrandActivity implements IScheduleDayView {

    /**
     * Pattern passed to DateUtils for the title, which combines the day of the month with the
     * weekday name.
     */
    private static final String DATE_FORMAT = "d EEEE";
    public static final String DATE_KEY = "date_key";
    /**
     * Bundle key under which SaveInstanceStateBehavior stores the adapter's state.
     */
    private final static String LIST_DATA_STATE_KEY = "list_data_key";
    private final static Logger LOG = Logger.FACTORY.create(ScheduleDayActivity.class);

    @Inject
    ScheduleDayPresenter mPresenter;

    @BindView(R.id.schedule_shows)
    RecyclerView mRecycler;
    @BindView(R.id.loader)
    LoadingProgressBar mLoader;
    @BindView(R.id.error_screen)
    FullscreenErrorView mFullscreenErrorView;

    /**
     * Listeners are called in the order they were added, and a listener added twice is called
     * twice.
     */
    final List<ScheduleDayViewListener> mListeners = new LinkedList<>();
    private Date mDay;

    /**
     * Created together with the instance so it already exists when the constructor passes it to
     * SaveInstanceStateBehavior. Each tap is forwarded to all listeners registered at that moment.
     */
    private final ScheduleDayAdapter mAdapter = new ScheduleDayAdapter(new OnScheduleDayClickListener() {
        @Override
        public void onEpisodeClicked(final ScheduleEpisode show) {
            Iterables.forEach(mListeners, new Consumer<ScheduleDayViewListener>() {
                @Override
                public void accept(ScheduleDayViewListener listener) {
                    listener.onEpisodeClicked(show);
                }
            });
        }

        @Override
        public void onListenLiveClicked() {
            Iterables.forEach(mListeners, new Consumer<ScheduleDayViewListener>() {
                @Override
                public void accept(ScheduleDayViewListener listener) {
                    listener.onListenLiveClicked();
                }
            });
        }
    });

    /**
     * Puts the date under DATE_KEY, which onCreate requires, and the brand under "brand". The
     * caller's requestCode and activity options are passed straight through.
     */
    public static void startActivityForResult(Activity parent, Date day, Brand brand, int requestCode, Bundle activityOptions) {
        Intent intent = new Intent(parent, ScheduleDayActivity.class);
        intent.putExtra(DATE_KEY, day);
        intent.putExtra("brand", brand);
        parent.startActivityForResult(intent, requestCode, activityOptions);
    }

    /**
     * Behaviors are attached in the constructor, before any lifecycle callback, so that they take
     * part from onCreate onward.
     */
    public ScheduleDayActivity() {
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new BackToolbarActivityBehavior());
        // A Provider is used because mPresenter is still null at this point. It is only injected
        // in onCreate, so the presenter is read lazily when the behavior asks for it.
        addBehavior(new PresenterBehavior(this, new Provider() {
            @Override
            public Object get() {
                return mPresenter;
            }
        }));
        addBehavior(new SaveInstanceStateBehavior(LIST_DATA_STATE_KEY, mAdapter));
        addBehavior(new SignInBehavior());
        addBehavior(new SignOutBehavior());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before anything uses mPresenter.
        getInjector().inject(this);

        // Requires the intent to carry a Date under DATE_KEY. Without extras, getExtras returns
        // null and this line throws. The title is set before the layout is inflated.
        mDay = (Date) getIntent().getExtras().getSerializable(DATE_KEY);
        setTitle(DateUtils.formatDateWithDayOrdinalIndicator(mDay, DATE_FORMAT));

        setContentView(R.layout.schedule_day_activity);
        ButterKnife.bind(this);
        // With no item animator, adapter updates such as a change of current episode are applied
        // without change animations.
        mRecycler.setItemAnimator(null);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void addListener(ScheduleDayViewListener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(ScheduleDayViewListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void setData(List<ScheduleEpisodeItem> showList) {
        // An empty list is ignored entirely. The loader and any error screen stay as they are, and
        // the adapter keeps its previous items. A list of three items hides both and replaces the
        // adapter's contents.
        if(!showList.isEmpty()) {
            mFullscreenErrorView.hide();
            hidePreLoader();
            mAdapter.set(showList);
        }
    }

    @Override
    public void displayInfo(ScheduleEpisode show) {
        // Opens the episode screen for a result, using this activity's brand and no activity
        // options.
        EpisodeActivity.startActivityForResult(this, show, getBrand(), 46, null);
    }

    @Override
    public void setCurrentEpisode(ScheduleEpisode currentEpisode) {
        // Hides any error screen first, so that marking the current episode also clears a previous
        // error.
        mFullscreenErrorView.hide();
        mAdapter.setCurrentEpisode(currentEpisode);
    }

    @Override
    public void setOnAirNowState(boolean onAirNowState) {
        mAdapter.setOnAirNowState(onAirNowState);
    }

    @Override
    public Date getDay() {
        return mDay;
    }

    @Override
    public void onNetworkError() {
        mFullscreenErrorView.show(R.string.error_network_title, R.string.error_network_description);
    }

    @Override
    public void onDataError() {
        mFullscreenErrorView.show(R.string.error_data_title, R.string.error_data_description);
    }

    private void hidePreLoader() {
        mLoader.animateHide();
    }
}
