/*
 * Handles clicks on two debug toggles held by a DebugConfigFragment and its view binding. Kind 0
 * flips the crash-if-error setting, and any other kind toggles the analytics display. Both paths
 * resolve a lazily created helper from the fragment, subscribe to the helper's result with a
 * DebugConfigToggleCallback that gets the same fragment and binding, and add the returned
 * Disposable to the fragment's disposables.
 */
package com.global.debug_menu.main_screen.ui;

import android.view.View;

import com.global.debug_menu.api.domain.CrashIfErrorHelper;
import com.global.debug_menu.api.domain.DisplayAnalyticsConfigurationHelper;
import com.global.debug_menu.databinding.DebugConfigFragmentBinding;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.Lazy;

public final class DebugConfigClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DebugConfigFragment p0;
    public final /* synthetic */ DebugConfigFragmentBinding p1;

    public /* synthetic */ DebugConfigClickListener(DebugConfigFragment debugConfigFragment, DebugConfigFragmentBinding debugConfigFragmentBinding, int n) {
        this.kind = n;
        this.p0 = debugConfigFragment;
        this.p1 = debugConfigFragmentBinding;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is not read; the behaviour depends only on the kind and the stored
        // fragment and binding.
        Disposable disposable;
        Disposable disposable2;
        switch (this.kind) {
            default: {
                DebugConfigFragmentBinding debugConfigFragmentBinding = this.p1;
                DebugConfigFragment debugConfigFragment = this.p0;
                int stability = DebugConfigFragment.stability;
                disposable2 = ((DisplayAnalyticsConfigurationHelper)((Lazy)debugConfigFragment.displayAnalyticsConfigurationHelper).getValue()).toggleDisplayAnalytics().subscribe(new DebugConfigToggleCallback(debugConfigFragment, debugConfigFragmentBinding, 0));
                // Keeping the subscription in the fragment's disposables ties its disposal to that
                // collection.
                debugConfigFragment.disposables.add(disposable2);
                return;
            }
            case 0: 
        }
        DebugConfigFragmentBinding debugConfigFragmentBinding = this.p1;
        DebugConfigFragment debugConfigFragment = this.p0;
        int stability = DebugConfigFragment.stability;
        // Reads the current setting and negates it, so an enabled setting is written as disabled
        // and the reverse.
        boolean enable = !((CrashIfErrorHelper)((Lazy)debugConfigFragment.crashIfErrorHelper).getValue()).isCrashIfErrorEnabled();
        // The callback kind here is 1, while the analytics branch uses 0, so each toggle gets its
        // own callback behaviour.
        disposable = ((CrashIfErrorHelper)((Lazy)debugConfigFragment.crashIfErrorHelper).getValue()).setCrashIfErrorEnable(enable).subscribe(new DebugConfigToggleCallback(debugConfigFragment, debugConfigFragmentBinding, 1));
        debugConfigFragment.disposables.add(disposable);
    }
}
