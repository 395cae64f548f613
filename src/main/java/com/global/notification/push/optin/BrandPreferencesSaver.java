package com.global.notification.push.optin;

import io.reactivex.ObservableEmitter;
import io.reactivex.functions.Action;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

/**
 * Runs once the preferences are saved and reports the result as a single onNext. It never
 * completes the emitter.
 */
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
        // When the list is not a Collection, 10 is used as the starting capacity.
        ArrayList enabledFlags = new ArrayList(CollectionsKt.collectionSizeOrDefault(brandList, 10));
        Iterator it = brandList.iterator();
        while (it.hasNext()) {
            enabledFlags.add(Boolean.valueOf(((BrandSelectorListItem) it.next()).getEnabled()));
        }
        // An empty brand list counts as nothing enabled.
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
                    break;
                }
            }
        }
        // LBC_CHANGES needs both a changed setting and at least one enabled brand. Turning every
        // brand off still reports NO_CHANGES.
        CompletionMessage completionMessage = (!this.interactor.hasSettingsChanged() || !anyEnabled) ? CompletionMessage.NO_CHANGES : CompletionMessage.LBC_CHANGES;
        this.emitter.onNext(PushOptInBrandSelectorReducer.Companion.processCompletedReducer(completionMessage));
    }
}
