/*
 * Dagger Factory returning a new WallClock on every get call.
 */
package app.clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class WallClockFactory implements Factory<WallClock> {
    @Override
    public final WallClock get() {
        return new WallClock();
    }
}
