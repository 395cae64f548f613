/*
 * Defers a call that takes an event class, an IEventSubscriber and a flag, all forwarded unchanged
 * and in that order to a0 for kind 0 or to K0 for any other kind.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.events.IEventSubscriber;

import kotlin.jvm.functions.Function0;

public final class ClassSubscriberCall implements Function0 {
    public final int kind; public final Class type; public final IEventSubscriber subscriber; public final boolean flag;
    public ClassSubscriberCall(Class type, IEventSubscriber subscriber, boolean flag, int kind) {this.kind = kind; this.type = type; this.subscriber = subscriber; this.flag = flag;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.a0(type, subscriber, flag);
            default -> Braze.K0(type, subscriber, flag);
        };
    }
}
