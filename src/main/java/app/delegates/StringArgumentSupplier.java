/*
 * Function0 that holds one String and a selector and, on invoke, passes the string to one of 30
 * single-argument calls. The targets spread over Braze managers, in-app message models,
 * BrazeProperties and the outgoing-event a_2 class, and the call's result is returned. The
 * selector is fixed at construction and never range-checked, so any value above 28 or below 0
 * takes the a_2.j default. The string is handed on with no null or empty check here.
 */
package app.delegates;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.managers.a0_2;
import com.braze.managers.b0_2;
import com.braze.managers.i0_2;
import com.braze.managers.k0_2;
import com.braze.managers.y_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.models.outgoing.BrazeProperties;

import kotlin.jvm.functions.Function0;

public final class StringArgumentSupplier implements Function0 {
    public final int selector;
    /**
     * The sole input to every branch, forwarded unmodified.
     */
    public final String argument;

    public StringArgumentSupplier(String argument, int selector) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ((BrazeGeofenceManager.Companion) null).d(this.argument);
            case 1:
                return ((BrazeGeofenceManager.Companion) null).e(this.argument);
            case 2:
                return ((BrazeGeofenceManager.Companion) null).g(this.argument);
            case 3:
                // Selectors 3 to 19 call manager classes: 3 and 4 a0_2, 5 and 6 b0_2, 7 g_2, 8 to
                // 11 h, 12 to 14 i_2, 15 i0_2, 16 k0_2, 17 m_2, 18 t_2, and 19 y_2.
                return a0_2.a(this.argument);
            case 4:
                return a0_2.b(this.argument);
            case 5:
                return b0_2.b(this.argument);
            case 6:
                return b0_2.d(this.argument);
            case 7:
                return com.braze.managers.g_2.a(this.argument);
            case 8:
                return com.braze.managers.h.h(this.argument);
            case 9:
                return com.braze.managers.h.e(this.argument);
            case 10:
                return com.braze.managers.h.i(this.argument);
            case 11:
                return com.braze.managers.h.d(this.argument);
            case 12:
                return com.braze.managers.i_2.b(this.argument);
            case 13:
                return com.braze.managers.i_2.c(this.argument);
            case 14:
                return com.braze.managers.i_2.d(this.argument);
            case 15:
                return i0_2.b(this.argument);
            case 16:
                return k0_2.b(this.argument);
            case 17:
                return com.braze.managers.m_2.b(this.argument);
            case 18:
                return com.braze.managers.t_2.a(this.argument);
            case 19:
                return y_2.b(this.argument);
            case 20:
                // Selectors 20 to 22 reach model classes; 23 onward, the default included, all
                // call the outgoing-event a_2.
                return InAppMessageHtmlBase.n(this.argument);
            case 21:
                return com.braze.models.inappmessage.b.a(this.argument);
            case 22:
                return BrazeProperties.d(this.argument);
            case 23:
                return com.braze.models.outgoing.event.a_2.b(this.argument);
            case 24:
                return com.braze.models.outgoing.event.a_2.d(this.argument);
            case 25:
                return com.braze.models.outgoing.event.a_2.l(this.argument);
            case 26:
                return com.braze.models.outgoing.event.a_2.h(this.argument);
            case 27:
                return com.braze.models.outgoing.event.a_2.p(this.argument);
            case 28:
                return com.braze.models.outgoing.event.a_2.n(this.argument);
            default:
                // Example: selector 40 is unmatched, so it calls a_2.j, the same as 29.
                return com.braze.models.outgoing.event.a_2.j(this.argument);
        }
    }
}
