/*
 * Reads the current Function0 out of a Compose State on each invoke and returns its Lc.a_2 result,
 * substituting AnalyticsParamsBuilder.empty() when no result is available.
 */
package app.playbar;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import app.coroutines.AnalyticsParamsBuilder;

public final class StateValueSupplier implements Function0 {
    public final State state;

    public StateValueSupplier(State state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Lc.a_2 suppliedParameters;
        // The cast throws ClassCastException if the state holds anything other than a Function0;
        // null is allowed.
        Function0 supplier = (Function0) this.state.getValue();
        Lc.a_2 parameters;
        if (supplier != null) {
            suppliedParameters = (Lc.a_2) supplier.invoke();
            parameters = suppliedParameters;
            // A null supplier and a supplier that returns null both fall back to
            // AnalyticsParamsBuilder.empty().
            if (suppliedParameters == null) {
                parameters = AnalyticsParamsBuilder.empty();
            }
        } else {
            parameters = AnalyticsParamsBuilder.empty();
        }
        return parameters;
    }
}
