/*
 * Wraps two static calls on c_2 that take the stored owner as a single Function0; the constructor
 * index chooses between them, 0 calling c_2.b and any other value calling c_2.a.
 */
package app.trigger.lambdas;

import com.braze.triggers.actions.c_2;

import kotlin.jvm.functions.Function0;

public final class TriggerActionLambda implements Function0 {
    public final int index;
    public final c_2 owner;

    public TriggerActionLambda(c_2 action, int index) {
        this.index = index;
        this.owner = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return c_2.b(this.owner);
            default:
                return c_2.a(this.owner);
        }
    }
}
