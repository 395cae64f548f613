/*
 * Checks how BehaviorActivity and BehaviorFragment pass their lifecycle and events on to attached
 * behaviors. Behaviors are added before controller.setup() runs, so they receive onCreate.
 * Recorder and FragmentRecorder append to mEvents, and the assertions read the order back. The
 * tests cover a presenter attached while the activity is started, back and result events that end
 * at the first behavior returning true, state restored under its key, and a fragment behavior that
 * follows add and remove.
 */
package com.sylerio.guacamole.behavioral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.global.guacamole.mvp.IPresenter;
import com.global.guacamole.mvp.IView;
import com.sylerio.guacamole.behavioral.activity.BehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.IBehaviorActivity;
import com.sylerio.guacamole.behavioral.activity.behaviors.AbstractActivityBehavior;
import com.sylerio.guacamole.behavioral.fragment.BehaviorFragment;
import com.sylerio.guacamole.behavioral.fragment.IBehaviorFragment;
import com.sylerio.guacamole.behavioral.fragment.IFragmentBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.AbstractLifecycleBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.PresenterBehavior;
import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Behaviors mixed into activities and fragments get their host's events.
 */
@RunWith(RobolectricTestRunner.class)
public class BehaviorsTest {
    private final List<String> mEvents = new ArrayList<>();

    /**
     * Logs create, back and result events under its name, and returns the fixed mConsumes flag
     * from back and result so the test decides which behavior claims an event.
     */
    private class Recorder extends AbstractActivityBehavior {
        private final String mName;
        private final boolean mConsumes;

        Recorder(final String name, final boolean consumes) {
            mName = name;
            mConsumes = consumes;
        }

        @Override
        public void onCreate(final IBehaviorActivity activity) {
            mEvents.add(mName + " create");
        }

        @Override
        public boolean onBackPressed(final IBehaviorActivity activity) {
            mEvents.add(mName + " back");
            return mConsumes;
        }

        @Override
        public boolean onActivityResult(final IBehaviorActivity activity, final int request, final int result, final Intent data) {
            mEvents.add(mName + " result " + request);
            return mConsumes;
        }
    }

    @Test
    public void aPresenterIsAttachedWhileTheActivityIsStarted() {
        final IView view = new IView() { };
        final ActivityController<BehaviorActivity> controller = Robolectric.buildActivity(BehaviorActivity.class);
        // The behavior is added to the activity buildActivity returned, before setup() runs
        // create, start and resume.
        controller.get().addBehavior(new PresenterBehavior<IView, IBehaviorActivity>(view, new IPresenter<IView>() {
            @Override
            public void onAttach(final IView attached) {
                mEvents.add("attach " + (attached == view));
            }

            @Override
            public void onDetach(final IView detached) {
                mEvents.add("detach " + (detached == view));
            }
        }));
        controller.setup();
        // The presenter was attached during setup, with the same view instance that was given to
        // PresenterBehavior.
        assertEquals(List.of("attach true"), mEvents);
        controller.pause().stop();
        // After pause and stop the presenter has been detached, again with that view.
        assertEquals(List.of("attach true", "detach true"), mEvents);
    }

    @Test
    public void theFirstBehaviorToConsumeAnEventEndsIt() {
        final ActivityController<BehaviorActivity> controller = Robolectric.buildActivity(BehaviorActivity.class);
        // Behaviors run in the order they were added: a declines and b consumes, so c gets create
        // but never back or result.
        controller.get().addBehavior(new Recorder("a", false));
        controller.get().addBehavior(new Recorder("b", true));
        controller.get().addBehavior(new Recorder("c", true));
        controller.setup();
        controller.get().onBackPressed();
        controller.get().onActivityResult(7, 0, null);
        assertEquals(List.of("a create", "b create", "c create", "a back", "b back", "a result 7", "b result 7"), mEvents);
        // Because b consumed the back press, the activity did not finish as it would on a back
        // press nobody consumed.
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void savedStateComesBackUnderItsKey() {
        final Bundle outState = new Bundle();
        final ActivityController<BehaviorActivity> first = Robolectric.buildActivity(BehaviorActivity.class);
        first.get().addBehavior(new SaveInstanceStateBehavior<>("list", restoreable("saved")));
        // The first activity's behavior writes its restoreable's bundle into outState under the
        // key "list".
        first.setup().saveInstanceState(outState);

        final ActivityController<BehaviorActivity> second = Robolectric.buildActivity(BehaviorActivity.class);
        // The second behavior uses the same key, so it finds the first one's bundle, and its
        // restoreable named "new" logs the saved name.
        second.get().addBehavior(new SaveInstanceStateBehavior<>("list", restoreable("new")));
        second.setup(outState);
        // One entry only: the first activity was never restored, and the second restores once
        // during setup.
        assertEquals(List.of("new restores saved"), mEvents);
    }

    private SaveInstanceStateBehavior.IRestoreable restoreable(final String name) {
        return new SaveInstanceStateBehavior.IRestoreable() {
            @Override
            public Bundle saveState() {
                final Bundle bundle = new Bundle();
                bundle.putString("name", name);
                return bundle;
            }

            @Override
            public void restoreState(@NonNull final Bundle bundle) {
                mEvents.add(name + " restores " + bundle.getString("name"));
            }
        };
    }

    /**
     * A plain FrameLayout is enough of a view for the view-created and view-destroyed callbacks to
     * fire.
     */
    public static class TestFragment extends BehaviorFragment {
        @Override
        public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle state) {
            return new FrameLayout(getContext());
        }
    }

    private class FragmentRecorder extends AbstractLifecycleBehavior<IBehaviorFragment> implements IFragmentBehavior {
        @Override
        public void onAttach(final IBehaviorFragment fragment) {
            mEvents.add("attach");
        }

        @Override
        public void onViewCreated(final IBehaviorFragment fragment) {
            mEvents.add("view created");
        }

        @Override
        public void onStart(final IBehaviorFragment fragment) {
            mEvents.add("start");
        }

        @Override
        public void onStop(final IBehaviorFragment fragment) {
            mEvents.add("stop");
        }

        @Override
        public void onDestroyView(final BehaviorFragment fragment) {
            mEvents.add("view destroyed");
        }

        @Override
        public void onDetach(final IBehaviorFragment fragment) {
            mEvents.add("detach");
        }
    }

    @Test
    public void fragmentBehaviorsFollowTheFragment() {
        final ActivityController<BehaviorActivity> controller = Robolectric.buildActivity(BehaviorActivity.class).setup();
        final TestFragment fragment = new TestFragment();
        fragment.addBehavior(new FragmentRecorder());
        // commitNow runs the transaction at once on the resumed activity, so the fragment reaches
        // start before the next line.
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertTrue(fragment.isAdded());
        controller.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        // Removing reverses adding: stop, view destroyed and detach follow attach, view created
        // and start.
        assertEquals(List.of("attach", "view created", "start", "stop", "view destroyed", "detach"), mEvents);
    }
}
