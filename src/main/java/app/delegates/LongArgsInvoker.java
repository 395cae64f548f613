/*
 * Captures three long values and forwards them to one of two static functions when invoked. Kind 0
 * calls the managers-package n_2.a, and any other kind calls the triggers-package c_2.a.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

public final class LongArgsInvoker implements Function0 {
    public final int kind;
    public final long firstValue;
    public final long secondValue;
    public final long thirdValue;
    
    public LongArgsInvoker(final long firstValue, final long secondValue, final long thirdValue, final int kind) {
        this.kind = kind;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }
    
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final long secondValue = this.secondValue;
        final long thirdValue = this.thirdValue;
        final long firstValue = this.firstValue;
        switch (kind) {
            // Reached by every kind except 0, including negative values. Both branches pass the
            // arguments in the same first, second, third order, so swapping constructor arguments
            // changes the meaning for both.
            default: {
                return com.braze.triggers.managers.c_2.a(firstValue, secondValue, thirdValue);
            }
            case 0: {
                return com.braze.managers.n_2.a(firstValue, secondValue, thirdValue);
            }
        }
    }
}
