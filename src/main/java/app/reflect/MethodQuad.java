/*
 * Immutable holder of four reflected methods, a primary and a secondary getter/setter pair, each
 * allowed to be null by its annotation.
 */
package app.reflect;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class MethodQuad {
    public final Method primaryGetter;
    public final Method primarySetter;
    public final Method secondaryGetter;
    public final Method secondarySetter;

    /**
     * Both primaries come first, then both secondaries; all four share one type, so swapped
     * arguments compile silently.
     */
    public MethodQuad(@Nullable Method primaryGetter, @Nullable Method primarySetter
    , @Nullable Method secondaryGetter, @Nullable Method secondarySetter) {
        this.primaryGetter = primaryGetter;
        this.primarySetter = primarySetter;
        this.secondaryGetter = secondaryGetter;
        this.secondarySetter = secondarySetter;
    }
}
