/*
 * Binds one model object and, on invoke, passes it to a static method of the managers-package r_2
 * class chosen by kind. Kind 0 calls c, 1 calls d, 2 calls a, 3 calls e, and every other value
 * calls b. Nothing is cached, so each invoke repeats the call.
 */
package app.delegates;

import kotlin.jvm.functions.Function0;

public final class ModelManagerInvoker implements Function0 {
    public final int kind;
    public final com.braze.models.l_2 model;
    
    public ModelManagerInvoker(final com.braze.models.l_2 model, final int kind) {
        this.kind = kind;
        this.model = model;
    }
    
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                return com.braze.managers.r_2.c(model);
            }
            case 1: {
                return com.braze.managers.r_2.d(model);
            }
            case 2: {
                return com.braze.managers.r_2.a(model);
            }
            case 3: {
                return com.braze.managers.r_2.e(model);
            }
            default: {
                return com.braze.managers.r_2.b(model);
            }
        }
    }
}
