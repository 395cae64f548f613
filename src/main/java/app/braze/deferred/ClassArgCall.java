/*
 * Holds a Class and a kind; invoke hands the class to Braze's G or m for kinds 0 and 1, or to
 * d_2's d, b or c for kind 2, kind 3 and anything else.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ClassArgCall implements Function0 {
    public final int kind; public final Class type;
    public ClassArgCall(int kind, Class type) {this.kind = kind; this.type = type;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.G(type);
            case 1 -> Braze.m(type);
            case 2 -> com.braze.events.d_2.d(type);
            case 3 -> com.braze.events.d_2.b(type);
            default -> com.braze.events.d_2.c(type);
        };
    }
}
