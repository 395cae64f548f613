/*
 * Function0 that binds an IBrazeLocation to one of three one-argument calls picked by selector: 0
 * goes to BrazeGeofenceManager.C, 1 to k_2.b, and any other value to the outgoing-event a_2.b.
 */
package app.delegates;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class BrazeLocationSupplier implements Function0 {
    public final int selector;
    /**
     * Passed unchanged to whichever call the selector picks; not checked for null here.
     */
    public final IBrazeLocation location;

    public BrazeLocationSupplier(IBrazeLocation location, int selector) {
        this.selector = selector;
        this.location = location;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return BrazeGeofenceManager.C(this.location);
            case 1:
                return com.braze.managers.k_2.b(this.location);
            default:
                return com.braze.models.outgoing.event.a_2.b(this.location);
        }
    }
}
