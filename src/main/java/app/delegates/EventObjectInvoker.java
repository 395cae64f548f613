/*
 * Captures one internal event object and passes it, on invoke, to one of two static functions
 * picked by kind. Kind 0 calls y_2.a(event), and any other kind calls g_2.a(event) from the
 * requests framework package.
 */
package app.delegates;

import com.braze.managers.y_2;

import kotlin.jvm.functions.Function0;

public final class EventObjectInvoker implements Function0 {
    public final com.braze.events.internal.o_2 event;
    public final int kind;
    
    public EventObjectInvoker(final com.braze.events.internal.o_2 event, final int kind) {
        this.kind = kind;
        this.event = event;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return y_2.a(event);
            }
            default: {
                return com.braze.requests.framework.g_2.a(event);
            }
        }
    }
}
