/*
 * Shared singleton number-consumption error for the kotlinx-datetime parser; its a() returns a
 * fixed message saying an Int value was expected.
 */
package app.datetime;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

public final class IntExpectedError implements NumberConsumptionError {
    public static final IntExpectedError INSTANCE = new IntExpectedError();

    @Override // kotlinx.datetime.internal.format.parser.NumberConsumptionError
    public final String a() {
        return "expected an Int value";
    }
}
