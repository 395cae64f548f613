/*
 * Same shape as AccessorPair: a final getter and setter Method, each nullable, set once in the
 * constructor.
 */
package app.reflect;

import java.lang.reflect.Method;

import org.jetbrains.annotations.Nullable;

public final class MethodPair {
    public final Method getter;
    public final Method setter;

    public MethodPair(@Nullable Method getter, @Nullable Method setter) {
        this.getter = getter;
        this.setter = setter;
    }
}
