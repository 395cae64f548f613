/*
 * Holds one shared factory instance, created when this class is first initialized.
 */
package app.clock;

public abstract class ElapsedRealtimeClockProvider {
    public static final ElapsedRealtimeClockFactory factory = new ElapsedRealtimeClockFactory();
}
