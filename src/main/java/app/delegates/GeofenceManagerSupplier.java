/*
 * Function0 holding a BrazeGeofenceManager and a selector. invoke passes the manager to one of
 * four static BrazeGeofenceManager methods and returns the result: r, b or t, or v for any
 * selector outside 0 to 2.
 */
package app.delegates;

import com.braze.managers.BrazeGeofenceManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceManagerSupplier implements Function0 {
    public final int selector;
    public final BrazeGeofenceManager manager;

    public GeofenceManagerSupplier(BrazeGeofenceManager brazeGeofenceManager, int selector) {
        this.selector = selector;
        this.manager = brazeGeofenceManager;
    }

    @Override
    public final Object invoke() {
        // Example: selector 5 is not listed, so it behaves like 3 and calls v.
        switch (this.selector) {
            case 0:
                return BrazeGeofenceManager.r(this.manager);
            case 1:
                return BrazeGeofenceManager.b(this.manager);
            case 2:
                return BrazeGeofenceManager.t(this.manager);
            default:
                return BrazeGeofenceManager.v(this.manager);
        }
    }
}
