/*
 * Tracks which activities exist and which are visible by handling activity lifecycle callbacks and
 * republishing both sets through behavior subjects. Created activities are added on create and
 * removed on destroy, and active ones are added on resume and removed on stop. The open and
 * foreground observables map each set to whether it is non-empty, and new subscribers get the
 * latest value at once. None of this runs until the object from getActivityLifecycleCallbacks is
 * registered with the Application.
 */
package com.sylerio.guacamole;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class ApplicationStateModel
{
    public Observable<Boolean> getAppOpenObservable()
    {
        return mAppOpenObservable;
    }

    public Observable<Boolean> getAppForegroundObservable()
    {
        return mAppForegroundObservable;
    }

    public Observable<Set<Activity>> getActiveActivitiesObservable()
    {
        return mActiveActivitiesObservable;
    }

    /**
     * Seeded with its own empty set, so the open observable emits false before any activity is
     * created.
     */
    private final BehaviorSubject<Set<Activity>> mCreatedActivitiesSubject = BehaviorSubject.create(new HashSet<Activity>());

    private final BehaviorSubject<Set<Activity>> mActiveActivitiesSubject = BehaviorSubject.create(new HashSet<Activity>());

    private final Observable<Boolean> mAppOpenObservable = mCreatedActivitiesSubject.map(new Func1<Set<Activity>, Boolean>() {
        @Override
        public Boolean call(Set<Activity> activities) {
            return !activities.isEmpty();
        }
    });

    private final Observable<Boolean> mAppForegroundObservable = mActiveActivitiesSubject.map(new Func1<Set<Activity>, Boolean>() {
        @Override
        public Boolean call(Set<Activity> activities) {
            return !activities.isEmpty();
        }
    });

    private final Observable<Set<Activity>> mActiveActivitiesObservable = mActiveActivitiesSubject;

    private final Application.ActivityLifecycleCallbacks mActivityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
    {
        // The same mutable set instance is emitted on every change, so a subscriber holding an
        // earlier emission sees later additions and removals.
        private final Set<Activity> mCreatedActivities = new HashSet<>();
        private final Set<Activity> mActiveActivities = new HashSet<>();

        @Override
        public void onActivityCreated(Activity activity, Bundle savedState)
        {
            mCreatedActivities.add(activity);
            mCreatedActivitiesSubject.onNext(mCreatedActivities);

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity)
        {
            mActiveActivities.add(activity);
            mActiveActivitiesSubject.onNext(mActiveActivities);
        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        // Removal happens on stop rather than pause, so a paused but still visible activity stays
        // active. For example, pressing home stops the last activity, the set empties, and
        // foreground emits false.
        @Override
        public void onActivityStopped(Activity activity)
        {
            mActiveActivities.remove(activity);
            mActiveActivitiesSubject.onNext(mActiveActivities);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity)
        {
            mCreatedActivities.remove(activity);
            mCreatedActivitiesSubject.onNext(mCreatedActivities);
        }
    };

    Application.ActivityLifecycleCallbacks getActivityLifecycleCallbacks()
    {
        return mActivityLifecycleCallbacks;
    }

}
