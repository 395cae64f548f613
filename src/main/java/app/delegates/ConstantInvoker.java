/*
 * Wraps many argument-free calls behind the Function0 interface, so one class can stand in for
 * many lazily produced values. The int given at construction picks which call invoke makes. Apart
 * from kind there is no state, so each invoke makes its call again and nothing is cached. Kinds 0
 * to 28 each map to one call, and any other value reaches the default branch.
 */
package app.delegates;

import com.braze.managers.t0_2;
import com.braze.managers.y_2;
import com.braze.managers.z_2;
import com.braze.models.Banner;
import com.braze.models.FeatureFlag;
import com.braze.models.cards.Card;
import com.braze.models.inappmessage.InAppMessageBase;
import com.global.debug_menu.api.data.FeatureFlagsDebugMenuLink;

import java.lang.annotation.Annotation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import serialization.ObjectSerializer;

public final class ConstantInvoker implements Function0 {
    /**
     * Callers pass only this number, so renumbering the cases changes what existing creators of
     * this class get back.
     */
    public final int kind;
    
    public ConstantInvoker(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Every case returns directly, so no case falls through into the next one.
        switch (kind) {
            case 0: {
                return t0_2.c();
            }
            case 1: {
                return t0_2.d();
            }
            case 2: {
                return t0_2.e();
            }
            case 3: {
                return t0_2.f();
            }
            case 4: {
                return com.braze.managers.v_2.a();
            }
            case 5: {
                return y_2.b();
            }
            case 6: {
                return y_2.c();
            }
            case 7: {
                return y_2.d();
            }
            case 8: {
                return y_2.e();
            }
            case 9: {
                return z_2.a();
            }
            case 10: {
                return z_2.b();
            }
            case 11: {
                return Banner.b();
            }
            case 12: {
                return FeatureFlag.b();
            }
            case 13: {
                return com.braze.models.a_2.a();
            }
            case 14: {
                return com.braze.models.a_2.b();
            }
            case 15: {
                return com.braze.models.n_2.b();
            }
            case 16: {
                // Builds a new serializer object on each invoke for the debug-menu link singleton.
                // It is keyed by that type's fully qualified name and carries an empty annotation
                // array.
                return new ObjectSerializer("com.global.debug_menu.api.data.FeatureFlagsDebugMenuLink", FeatureFlagsDebugMenuLink.INSTANCE, new Annotation[0]);
            }
            case 17: {
                return Card.j();
            }
            case 18: {
                return Card.g();
            }
            case 19: {
                return Card.k();
            }
            case 20: {
                return Card.b();
            }
            case 21: {
                // Kinds 21 and 22 both produce the Kotlin Unit singleton, so the lambda yields no
                // meaningful value for them.
                return Unit.INSTANCE;
            }
            case 22: {
                return Unit.INSTANCE;
            }
            case 23: {
                return InAppMessageBase.g();
            }
            case 24: {
                return InAppMessageBase.j();
            }
            case 25: {
                return InAppMessageBase.i();
            }
            case 26: {
                return InAppMessageBase.e();
            }
            case 27: {
                return InAppMessageBase.h();
            }
            case 28: {
                return InAppMessageBase.b();
            }
            // Covers kind 29 and every value outside 0..28. For example, kind 42 or -1 both return
            // InAppMessageBase.f().
            default: {
                return InAppMessageBase.f();
            }
        }
    }
}
