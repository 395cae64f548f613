/*
 * Defers a call that takes two strings, with targets spread across thirteen classes, from Braze
 * itself to push, storage, web-content and trigger helpers. The kind chosen at construction fixes
 * the target, and invoke passes firstText and then secondText, returning whatever the target
 * returns.
 */
package app.braze.deferred;

import com.braze.Braze;
import com.braze.models.inappmessage.InAppMessageHtmlBase;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.support.StringUtils;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class BrazeStringPairCall implements Function0 {
    public final int kind; public final String firstText; public final String secondText;
    /**
     * The two strings keep their order into every target, so swapping the constructor arguments
     * swaps them in the call too; kind comes last.
     */
    public BrazeStringPairCall(String firstText, String secondText, int kind) {this.kind = kind; this.firstText = firstText; this.secondText = secondText;}
    @Override
    public final Object invoke() {
        // Cases are grouped by target class: 0 to 3 call Braze, 4 and 5 call h, 6 to 9 call images
        // a_2, 10 calls InAppMessageHtmlBase, 11 to 18 call event a_2, 19 to 21 call the push
        // classes, 22 and 23 call storage, 24 to 27 call the string and web utilities, and 28 and
        // the default call triggers a_2.
        return switch (kind) {
            case 0 -> Braze.L0(firstText, secondText);
            case 1 -> Braze.B0(firstText, secondText);
            case 2 -> Braze.I(firstText, secondText);
            case 3 -> Braze.p0(firstText, secondText);
            case 4 -> com.braze.communication.dust.h.a(firstText, secondText);
            case 5 -> com.braze.communication.dust.h.b(firstText, secondText);
            case 6 -> com.braze.images.a_2.a(firstText, secondText);
            case 7 -> com.braze.images.a_2.d(firstText, secondText);
            case 8 -> com.braze.images.a_2.b(firstText, secondText);
            case 9 -> com.braze.images.a_2.c(firstText, secondText);
            case 10 -> InAppMessageHtmlBase.m(firstText, secondText);
            // Event a_2 also has a two-argument b that BrazePropertiesCall uses with
            // BrazeProperties; here the static String types select the String overload.
            case 11 -> com.braze.models.outgoing.event.a_2.b(firstText, secondText);
            case 12 -> com.braze.models.outgoing.event.a_2.f(firstText, secondText);
            case 13 -> com.braze.models.outgoing.event.a_2.p(firstText, secondText);
            case 14 -> com.braze.models.outgoing.event.a_2.r(firstText, secondText);
            case 15 -> com.braze.models.outgoing.event.a_2.t(firstText, secondText);
            case 16 -> com.braze.models.outgoing.event.a_2.l(firstText, secondText);
            case 17 -> com.braze.models.outgoing.event.a_2.n(firstText, secondText);
            case 18 -> com.braze.models.outgoing.event.a_2.j(firstText, secondText);
            case 19 -> BrazeFirebaseMessagingService.Companion.h(firstText, secondText);
            case 20 -> BrazeNotificationUtils.R(firstText, secondText);
            case 21 -> BrazePushReceiver.Companion.e(firstText, secondText);
            case 22 -> com.braze.storage.p_2.a(firstText, secondText);
            case 23 -> com.braze.storage.x_2.a(firstText, secondText);
            case 24 -> StringUtils.b(firstText, secondText);
            case 25 -> WebContentUtils.e(firstText, secondText);
            case 26 -> WebContentUtils.c(firstText, secondText);
            case 27 -> WebContentUtils.a(firstText, secondText);
            case 28 -> com.braze.triggers.managers.a_2.b(firstText, secondText);
            // Kind 29 and any other unlisted value call a on the triggers a_2 class.
            default -> com.braze.triggers.managers.a_2.a(firstText, secondText);
        };
    }
}
