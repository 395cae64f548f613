/*
 * Runs as an RxJava Action when brand preferences are saved. It reads the enabled flag of each
 * brand in the action's list, decides whether any brand is still on, and emits one reducer built
 * from a CompletionMessage through the shared emitter.
 */
package com.global.notification.push.optin;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class BrandPreferencesSaver implements Action {
    public final PushOptInBrandSelectorAction.SavePreferencesAction action;
    public final PushOptinInteractor interactor;
    public final ObservableEmitter emitter;

    public BrandPreferencesSaver(PushOptInBrandSelectorAction.SavePreferencesAction savePreferencesAction, PushOptinInteractor pushOptinInteractor, ObservableEmitter observableEmitter) {
        this.action = savePreferencesAction;
        this.interactor = pushOptinInteractor;
        this.emitter = observableEmitter;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        boolean anyEnabled;
        Iterable brandList = (Iterable) this.action.getBrandList();
        // Presizes the flag list to the brand count, or to 10 when the iterable is not a
        // Collection.
        ArrayList enabledFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(brandList, 10));
        Iterator it = brandList.iterator();
        while (it.hasNext()) {
            enabledFlags.add(Boolean.valueOf(((BrandSelectorListItem) it.next()).getEnabled()));
        }
        // An empty brand list counts as none enabled, so a changed setting with no brands reports
        // REMOVED.
        if (enabledFlags.isEmpty()) {
            anyEnabled = false;
        } else {
            Iterator it2 = enabledFlags.iterator();
            anyEnabled = false;
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                if (((Boolean) it2.next()).booleanValue()) {
                    anyEnabled = true;
                    // Stops at the first true flag: for flags [false, true, false] the loop reads
                    // two entries and sets anyEnabled.
                    break;
                }
            }
        }
        // A changed setting reports ADDED while at least one brand is enabled, and REMOVED once
        // every brand is off.
        CompletionMessage completionMessage = !this.interactor.hasSettingsChanged() ? CompletionMessage.NO_CHANGES : anyEnabled ? CompletionMessage.ADDED : CompletionMessage.REMOVED;
        this.emitter.onNext(PushOptInBrandSelectorReducer.Companion.processCompletedReducer(completionMessage));
    }
}
