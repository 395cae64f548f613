/*
 * Holds a volatile released flag, and checkNotReleased throws IllegalStateException once that flag
 * is set.
 */
package app.pool;

public final class ReleaseGuard
{
    public volatile boolean released;

    public final void checkNotReleased() {
        if (!this.released) {
            return;
        }
        throw new IllegalStateException("Already released");
    }
}
