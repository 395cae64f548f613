/*
 * Packs the choice among thirty argument-free static calls on Braze, Braze.Companion,
 * BrazeActivityLifecycleCallbackListener and BrazeUser into one int, so that the call can be
 * queued as a Function0 and made later.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.BrazeActivityLifecycleCallbackListener;
import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class BrazeUserNoArgCall implements Function0 {
    public final int kind;
    public BrazeUserNoArgCall(int kind) {this.kind = kind;}
    @Override
    public final Object invoke() {
        // Kinds 0 to 7 call Braze, 8 to 20 its Companion, 21 to 23 the lifecycle listener and 24
        // to 28 BrazeUser; a new case needs its own number ahead of the default.
        return switch (kind) {
            case 0 -> Braze.O();
            case 1 -> Braze.R();
            case 2 -> Braze.Y0();
            case 3 -> Braze.v0();
            case 4 -> Braze.h1();
            case 5 -> Braze.b();
            case 6 -> Braze.f1();
            case 7 -> Braze.g();
            case 8 -> Braze.Companion.e();
            case 9 -> Braze.Companion.g();
            case 10 -> Braze.Companion.a();
            case 11 -> Braze.Companion.l();
            case 12 -> Braze.Companion.j();
            case 13 -> Braze.Companion.m();
            case 14 -> Braze.Companion.o();
            case 15 -> Braze.Companion.f();
            case 16 -> Braze.Companion.h();
            case 17 -> Braze.Companion.d();
            case 18 -> Braze.Companion.k();
            case 19 -> Braze.Companion.i();
            case 20 -> Braze.Companion.n();
            case 21 -> BrazeActivityLifecycleCallbackListener.g();
            case 22 -> BrazeActivityLifecycleCallbackListener.b();
            case 23 -> BrazeActivityLifecycleCallbackListener.i();
            case 24 -> BrazeUser.R();
            case 25 -> BrazeUser.a();
            case 26 -> BrazeUser.x();
            case 27 -> BrazeUser.J();
            case 28 -> BrazeUser.X();
            // Kind 29 and every value not listed, including negatives, call M.
            default -> BrazeUser.M();
        };
    }
}
