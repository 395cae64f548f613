/*
 * Exposes a single static WallClockFactory, built at class initialization.
 */
package app.clock;

public abstract class WallClockProvider {
    public static final WallClockFactory factory = new WallClockFactory();
}
