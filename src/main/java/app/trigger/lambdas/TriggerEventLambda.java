/*
 * Wraps five static calls that take the stored event object as a single Function0, with the
 * constructor index choosing the call: 0 and 1 go to c_2.c and c_2.d, 2 and 3 go to f_2.b and
 * f_2.c, and any other value goes to f_2.e.
 */
package app.trigger.lambdas;

import com.braze.triggers.actions.c_2;
import com.braze.triggers.events.b;
import com.braze.triggers.managers.f_2;

import kotlin.jvm.functions.Function0;

public final class TriggerEventLambda implements Function0 {
    public final int index;
    public final b event;

    public TriggerEventLambda(b triggerEvent, int index) {
        this.index = index;
        this.event = triggerEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return c_2.c(this.event);
            case 1:
                return c_2.d(this.event);
            case 2:
                return f_2.b(this.event);
            case 3:
                return f_2.c(this.event);
            // Indices above 3, and negative ones, all reach f_2.e.
            default:
                return f_2.e(this.event);
        }
    }
}
