/*
 * Composable content lambda that builds the playbar's callbacks and draws
 * PlaybarComposables2.CollapsedPlaybar. On each invoke it either calls composer.C alone or builds
 * thirteen callbacks: a FunctionDispatcher naming PlaybarViewModel.sendIntent and bound to
 * viewModel, plus one RegistrationStateUpdater and eleven StateActionLambda objects, all bound to
 * the shared MutableState. Every callback goes through the same block: composer.K with a fixed
 * key, a read from composer.v, a rebuild stored through composer.o when composer.J returns true
 * for the input or the value read is the same object as empty, then composer.E. The results are
 * handed to CollapsedPlaybar in a fixed argument order.
 */
package app.playbar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.e0_2;
import androidx.compose.runtime.g0_2;

import com.global.account_access.ui.global_id.StateActionLambda;
import com.global.account_access.ui.registration.RegistrationStateUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.scroll.FunctionDispatcher;
import playbar.mvi.PlaybarViewModel;

public final class IntentBinder implements Function2 {
    /**
     * Passed to composer.J before the dispatcher block; the dispatcher is rebuilt whenever that
     * call returns true.
     */
    public final PlaybarViewModel viewModel;
    /**
     * Bound into all twelve state callbacks; each block passes it to composer.J separately.
     */
    public final MutableState state;

    public IntentBinder(PlaybarViewModel playbarViewModel, MutableState mutableState) {
        this.viewModel = playbarViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Example: flags of 6 give 6 & 3 == 2, so if composer.h() is true only composer.C runs and
        // nothing is built or drawn; flags of 7 give 3 and always take the build path.
        if ((((Number) object2).intValue() & 3) == 2 && composer.h()) {
            composer.C();
        } else {
            g0_2 marker = androidx.compose.runtime.n_2.a;
            composer.K(-647791049);
            PlaybarViewModel viewModel = this.viewModel;
            boolean changed = composer.J(viewModel);
            Object remembered = composer.v();
            // Compared by identity with the value from composer.v; a match also forces a fresh
            // object to be built.
            e0_2 empty = androidx.compose.runtime.k_2.a;
            if (changed || remembered == empty) {
                // Arity 1, the sendIntent name and the signature string describe the bound method;
                // the object is later cast to both KFunction and Function1, so it must implement
                // both or a ClassCastException is thrown.
                FunctionDispatcher dispatcher = new FunctionDispatcher(1, viewModel, PlaybarViewModel.class, "sendIntent",
                        "sendIntent(Lcom/global/guacamole/mvi3/MviIntent;)V", 0, 23);
                composer.o(dispatcher);
                remembered = dispatcher;
            }
            KFunction sendIntent = (KFunction) remembered;
            composer.E();
            composer.K(-647813660);
            MutableState state = this.state;
            // From here state is the checked input; changed is reassigned in each block, not
            // accumulated across blocks.
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                // Variant 5 of RegistrationStateUpdater; it is cast to Function1 below, so it must
                // implement that interface.
                remembered = new RegistrationStateUpdater(state, 5);
                composer.o(remembered);
            }
            Function1 onStateChange = (Function1) remembered;
            composer.E();
            composer.K(-647811327);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                // The integer passed with state selects the StateActionLambda variant, and each
                // result is cast to Function0; swapping numbers between blocks swaps which action
                // reaches which CollapsedPlaybar argument.
                remembered = new StateActionLambda(state, 14);
                composer.o(remembered);
            }
            Function0 action14 = (Function0) remembered;
            composer.E();
            composer.K(-647809222);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 15);
                composer.o(remembered);
            }
            Function0 action15 = (Function0) remembered;
            composer.E();
            composer.K(-647807631);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 16);
                composer.o(remembered);
            }
            Function0 action16 = (Function0) remembered;
            composer.E();
            composer.K(-647806286);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 17);
                composer.o(remembered);
            }
            Function0 action17 = (Function0) remembered;
            composer.E();
            composer.K(-647804844);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 18);
                composer.o(remembered);
            }
            Function0 action18 = (Function0) remembered;
            composer.E();
            composer.K(-647802975);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 19);
                composer.o(remembered);
            }
            Function0 action19 = (Function0) remembered;
            composer.E();
            composer.K(-647799269);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 20);
                composer.o(remembered);
            }
            Function0 action20 = (Function0) remembered;
            composer.E();
            // Variants 10 to 13 come after 20 in both build order and argument order; each block
            // keeps its own fixed key for composer.K.
            composer.K(-647801033);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 10);
                composer.o(remembered);
            }
            Function0 action10 = (Function0) remembered;
            composer.E();
            composer.K(-647797185);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 11);
                composer.o(remembered);
            }
            Function0 action11 = (Function0) remembered;
            composer.E();
            composer.K(-647795104);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 12);
                composer.o(remembered);
            }
            Function0 action12 = (Function0) remembered;
            composer.E();
            composer.K(-647792928);
            changed = composer.J(state);
            remembered = composer.v();
            if (changed || remembered == empty) {
                remembered = new StateActionLambda(state, 13);
                composer.o(remembered);
            }
            Function0 action13 = (Function0) remembered;
            composer.E();
            // Arguments are positional: onStateChange, then variants 14 to 20, then 10 to 13, then
            // sendIntent cast to Function1, then composer and two trailing zeros.
            PlaybarComposables2.CollapsedPlaybar(onStateChange, action14, action15, action16, action17, action18,
                    action19, action20, action10, action11, action12, action13, (Function1) sendIntent, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
