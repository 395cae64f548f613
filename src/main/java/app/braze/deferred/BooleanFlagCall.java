/*
 * Wraps a boolean and a kind code in a Function0 so that a chosen static call can run later;
 * invoke routes the flag to one of ten targets by kind.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.images.DefaultBrazeImageLoader;
import com.braze.managers.BrazeGeofenceManager;
import com.braze.ui.inappmessage.InAppMessageManagerBase;

import kotlin.jvm.functions.Function0;

public final class BooleanFlagCall implements Function0 {
    public final int kind; public final boolean flag;
    public BooleanFlagCall(boolean flag, int kind) {this.kind = kind; this.flag = flag;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.w0(flag);
            case 1 -> Braze.k(flag);
            case 2 -> Braze.l(flag);
            case 3 -> Braze.Companion.c(flag);
            case 4 -> DefaultBrazeImageLoader.l(flag);
            case 5 -> BrazeGeofenceManager.e(flag);
            case 6 -> BrazeGeofenceManager.w(flag);
            case 7 -> BrazeGeofenceManager.c(flag);
            // Kind 8 calls nothing and returns the captured flag itself, boxed as a Boolean.
            case 8 -> flag;
            // Any kind outside 0 through 8 lands here.
            default -> InAppMessageManagerBase.c(flag);
        };
    }
}
