/*
 * Static, non-final AccessorPair slot starting as null and shared process-wide, plus a singleton
 * instance.
 */
package app.reflect;

public final class ReflectionCacheHolder {
    public static AccessorPair cache;
    public static final ReflectionCacheHolder instance = new ReflectionCacheHolder();
}
