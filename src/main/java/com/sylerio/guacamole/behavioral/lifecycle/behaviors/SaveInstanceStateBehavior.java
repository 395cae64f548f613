/*
 * Saves and restores an object's state as a Bundle nested under one key of the host's saved-state
 * Bundle. On save, the object's Bundle is stored under the key. On restore, the nested Bundle is
 * read back and handed to the object only if it exists.
 */
package com.sylerio.guacamole.behavioral.lifecycle.behaviors;

import android.os.Bundle;
import android.support.annotation.NonNull;

import com.global.guacamole.mvp.IListenableView;
import com.sylerio.guacamole.behavioral.lifecycle.IBehaviorLifecycleable;

import javax.inject.Provider;

public class SaveInstanceStateBehavior<T extends IListenableView, U extends IBehaviorLifecycleable> extends AbstractLifecycleBehavior<U> {
    /**
     * The constructors without a key all use the same default key, so two such behaviors on one
     * host write to the same slot and the later one overwrites the earlier.
     */
    private final String mKey;
    private final Provider<IRestoreable> mRestoreableProvider;

    public SaveInstanceStateBehavior(IRestoreable restoreable) {
        this("", restoreable);
    }

    public SaveInstanceStateBehavior(String theKey, IRestoreable restoreable) {
        this(theKey, () -> restoreable);
    }

    public SaveInstanceStateBehavior(Provider<IRestoreable> restoreableProvider) {
        this("", restoreableProvider);
    }

    public SaveInstanceStateBehavior(String theKey, Provider<IRestoreable> restoreableProvider) {
        mKey = theKey;
        mRestoreableProvider = restoreableProvider;
    }

    public interface IRestoreable {
        Bundle saveState();

        void restoreState(@NonNull Bundle theBundle);
    }

    @Override
    public void onSaveInstanceState(U theLifecycleable, Bundle theBundle) {
        // If saveState returns null, null is stored under the key, and restore then skips the
        // object because getBundle yields null.
        theBundle.putBundle(mKey, mRestoreableProvider.get().saveState());
    }

    @Override
    public void onRestoreInstanceState(U theLifecycleable, Bundle theBundle) {
        Bundle data = theBundle.getBundle(mKey);
        // A missing nested Bundle, for example when nothing was saved under this key, means
        // restoreState is not called at all.
        if (data != null) {
            mRestoreableProvider.get().restoreState(data);
        }
    }
}
