/*
 * Bundles two unrelated jobs behind one Callable, chosen by variant. Branch 0 deletes a tray item
 * through the owner's trayDao and returns Unit. Any other value wraps first and second in a
 * runnable and returns the result of submitting it through the owner. The three Object fields are
 * cast per branch, so the objects passed must match the variant or call fails with
 * ClassCastException.
 */
package com.global.database.storage;

import androidx.media3.exoplayer.analytics.h;

import com.google.firebase.concurrent.f_2;
import com.google.firebase.concurrent.g_2;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TaskCallable implements Callable {
    public final int variant;
    public final Object owner;
    public final Object first;
    public final Object second;

    public TaskCallable(Object owner, Object first, Object second, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Variant 0 deletes a tray item; any other submits the wrapped callable to the executor.
        switch (this.variant) {
            case 0:
                ((RoomTrayReader) this.owner).trayDao.deleteTrayItemByModuleKey((String) this.first, (String) this.second);
                return Unit.INSTANCE;
            default:
                f_2 executor = (f_2) this.owner;
                final g_2 completer = (g_2) this.second;
                h runnable = new h(25, (Callable) this.first, completer);
                return executor.a.submit(runnable);
        }
    }
}
