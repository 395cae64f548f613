/*
 * Clock giving epoch milliseconds, which move if the device time is set.
 */
package app.clock;

import com.google.android.datatransport.runtime.time.Clock;

public class WallClock implements Clock {
    @Override
    public final long getTime() {
        return System.currentTimeMillis();
    }
}
