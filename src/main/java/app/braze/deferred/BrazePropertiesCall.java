/*
 * Pairs a string with a BrazeProperties object and, on invoke, passes both to X0 for kind 0 or to
 * b on event a_2 for any other kind.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class BrazePropertiesCall implements Function0 {
    public final int kind; public final String text; public final BrazeProperties properties;
    /**
     * Neither argument is checked here; nulls reach the chosen call as given.
     */
    public BrazePropertiesCall(String text, BrazeProperties properties, int kind) {this.kind = kind; this.text = text; this.properties = properties;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.X0(text, properties);
            default -> com.braze.models.outgoing.event.a_2.b(text, properties);
        };
    }
}
