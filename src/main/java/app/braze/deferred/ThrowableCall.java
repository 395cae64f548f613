/*
 * Holds a Throwable until invoke, then passes it to j on Braze when kind is 0 or to b on m_2 for
 * every other kind.
 */
package app.braze.deferred;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class ThrowableCall implements Function0 {
    public final int kind; public final Throwable throwable;
    public ThrowableCall(Throwable throwable, int kind) {this.kind = kind; this.throwable = throwable;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.j(throwable);
            default -> com.braze.managers.m_2.b(throwable);
        };
    }
}
