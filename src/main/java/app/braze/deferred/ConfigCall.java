/*
 * Captures a BrazeConfig and, when invoked, hands it to c on Braze for kind 0 or to a on
 * RuntimeAppConfigurationProvider for every other kind, returning that call's result.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.configuration.RuntimeAppConfigurationProvider;

import kotlin.jvm.functions.Function0;

public final class ConfigCall implements Function0 {
    public final int kind; public final BrazeConfig config;
    public ConfigCall(BrazeConfig config, int kind) {this.kind = kind; this.config = config;}
    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> Braze.c(config);
            default -> RuntimeAppConfigurationProvider.a(config);
        };
    }
}
