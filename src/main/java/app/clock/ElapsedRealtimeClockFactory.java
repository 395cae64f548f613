/*
 * Dagger Factory whose get builds a new ElapsedRealtimeClock on every call, so no instance is
 * shared.
 */
package app.clock;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public final class ElapsedRealtimeClockFactory implements Factory<ElapsedRealtimeClock> {
    @Override
    public final ElapsedRealtimeClock get() {
        return new ElapsedRealtimeClock();
    }
}
