/*
 * Lists the stations of one mood, chosen by the mood id and title that startActivity packs into
 * the intent. onCreate injects the presenter, binds views and reads both extras. It then passes
 * the mood id to the registered listeners, and addListener also passes it to each listener at
 * registration. Station clicks from the adapter fan out to all listeners. setData and
 * openMoodPlaybackView are how results come back.
 */
package com.sylerio.guacamole.mood.views;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.behavioral.activity.behaviors.BackToolbarActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanBackActivityBehavior;
import com.sylerio.guacamole.behavioral.activity.behaviors.CanGoStationPickerActivityBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.brand.PlaybarActivity;
import com.sylerio.guacamole.injection.InjectorProvider;
import com.sylerio.guacamole.mood.presenters.MoodStationSelectionPresenter;
import com.sylerio.guacamole.signin.behaviors.SignInBehavior;
import com.sylerio.guacamole.signin.behaviors.SignOutBehavior;
import com.sylerio.guacamole.views.LoadingProgressBar;
import com.sylerio.guacamole.views.recycler.BottomItemAnimator;

import java.util.LinkedList;
import java.util.List;

import java8.lang.Iterables;

import javax.inject.Inject;

public class MoodStationSelectionActivity extends PlaybarActivity implements IMoodStationSelectionView {
    private static final Logger LOG = Logger.FACTORY.create(MoodStationSelectionActivity.class);

    public static final String MOOD_ID_KEY = "mood";
    public static final String MOOD_TITLE_KEY = "mood_display_name";

    private final List<MoodStationSelectionViewListener> mListeners = new LinkedList<>();
    /**
     * Listeners are looked up at click time, so ones added later still get clicks, and an empty
     * list makes a click do nothing.
     */
    private final MoodStationSelectionAdapter mAdapter = new MoodStationSelectionAdapter(moodStation ->
            Iterables.forEach(mListeners, listener -> listener.moodStationClicked(moodStation)));
    /**
     * Holds 0 until onCreate reads the intent extra.
     */
    private int mMoodId;

    @Inject MoodStationSelectionPresenter mPresenter;
    @BindView(R.id.mood_station_list) RecyclerView mMoodStationList;
    @BindView(R.id.loader) LoadingProgressBar mLoader;

    public MoodStationSelectionActivity() {
        // The presenter is passed as a lambda because it is null here; injection happens only in
        // onCreate, and the lambda reads the field when it is called.
        addBehavior(new PresenterBehavior(this, () -> mPresenter));
        addBehavior(new BackToolbarActivityBehavior());
        addBehavior(new CanBackActivityBehavior());
        addBehavior(new CanGoStationPickerActivityBehavior());
        addBehavior(new SignInBehavior());
        addBehavior(new SignOutBehavior());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InjectorProvider.getForegroundInjector().inject(this);

        setContentView(R.layout.mood_station_selection_activity);
        ButterKnife.bind(this);

        Bundle intentExtras = getIntent().getExtras();
        // getExtras returns null for an intent without extras, so this expects a start through
        // startActivity, which sets both keys. A missing id key reads as 0.
        mMoodId = intentExtras.getInt(MOOD_ID_KEY);
        setTitle(intentExtras.getString(MOOD_TITLE_KEY));

        mMoodStationList.setAdapter(mAdapter);
        mMoodStationList.setItemAnimator(new BottomItemAnimator());
        // A listener registered before this point gets onCreate twice: once from addListener with
        // the default 0, then here with the id from the intent.
        Iterables.forEach(mListeners, listener -> listener.onCreate(mMoodId));
    }

    public static void startActivity(Activity activity, int moodId, String title) {
        Intent intent = new Intent(activity, MoodStationSelectionActivity.class);
        intent.putExtra(MOOD_ID_KEY, moodId);
        intent.putExtra(MOOD_TITLE_KEY, title);
        // The mood id and title go into the extras under the two keys that onCreate reads back,
        // and the caller receives the result under request code 48.
        activity.startActivityForResult(intent, 48);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.brand, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void setData(List<MoodServiceWithIdDTO> moodServiceDTOs) {
        mLoader.animateHide();

        // Only the loader is hidden, since this screen has no error view. Matching data leaves the
        // adapter untouched, and other data fully replaces its contents.
        if (!mAdapter.isDataEquals(moodServiceDTOs)) {
            mAdapter.clear();
            mAdapter.addAll(moodServiceDTOs);
        }
    }

    @Override
    public void openMoodPlaybackView(Brand brand, int stationId, String name) {
        MoodPlaybackActivity.startActivity(this, brand, stationId, name);
    }

    @Override
    public void addListener(MoodStationSelectionViewListener listener) {
        mListeners.add(listener);
        // The listener gets the current mood id immediately, which is 0 if onCreate has not run
        // yet.
        listener.onCreate(mMoodId);
    }

    @Override
    public void removeListener(MoodStationSelectionViewListener listener) {
        mListeners.remove(listener);
    }
}
