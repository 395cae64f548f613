/*
 * Keeps the MyRadio hash in persistent brand preferences and mirrors each change into a
 * BehaviorSubject, so asObservable replays the current hash to new subscribers.
 */
package com.sylerio.guacamole.myradio.models;

import com.global.guacamole.injection.scope.BrandBackgroundScope;
import com.global.guacamole.models.brand.BrandPreferences;
import com.global.guacamole.storage.PersistentString;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

@BrandBackgroundScope
class MyRadioHashModel {

    private final PersistentString    mHash;
    private final BehaviorSubject<String> mHashSubject;

    @Inject
    MyRadioHashModel(BrandPreferences brandPreferences) {

        super();

        mHash = brandPreferences.getMyRadioHash();
        // Seeded from storage, so subscribers see the saved hash right away.
        mHashSubject = BehaviorSubject.create(mHash.get());
    }

    /**
     * Writes storage before notifying, so an observer that calls get from its callback reads the
     * new hash.
     */
    void set(String hash) {
        mHash.set(hash);
        mHashSubject.onNext(hash);
    }

    void reset() {
        mHash.remove();
        mHashSubject.onNext("");
    }

    /**
     * Reads storage rather than the subject.
     */
    String get() {
        return mHash.get();
    }

    Observable<String> asObservable() {
        return mHashSubject;
    }
}
