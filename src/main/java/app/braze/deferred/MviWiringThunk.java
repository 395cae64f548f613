/*
 * Defers one of several setup steps over four loosely typed slots: two Braze calls, two sign-in
 * steps, and three ways of building and wiring an MVI core. Each kind fixes what each slot must
 * hold, and the casts inside invoke surface a mismatch only as a ClassCastException at call time.
 * All three wiring kinds follow the same order: create the core, let the caller's function
 * configure it, then wire state and intent and keep the disposable.
 */
package app.braze.deferred;

import androidx.lifecycle.ViewModelKt;

import com.braze.Braze;
import com.braze.models.outgoing.BrazeProperties;
import com.global.account_access.domain.ShouldShowLocationPermissionUseCase;
import com.global.account_access.ui.signin.SignInIntent;
import com.global.account_access.ui.signin.SignInViewModel;
import com.global.core.SignInGateOrigin;
import com.global.design_system.text_field.TextFieldState;
import com.global.guacamole.mvi.BaseMviPresenter;
import com.global.guacamole.mvi.MviIntent;
import com.global.guacamole.mvi.MviState;
import com.global.guacamole.mvi3.MviCore;
import com.global.mvi_lifecycle.BaseMviViewModel;
import com.global.mvi_lifecycle.ViewModelChannelSupplier;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MviWiringThunk implements Function0 {
    public final int kind; public final Object primary; public final Object secondary; public final Object tertiary; public final Object quaternary;
    public MviWiringThunk(Object primary, Object secondary, Object tertiary, Object quaternary, int kind) {this.kind = kind; this.primary = primary; this.secondary = secondary; this.tertiary = tertiary; this.quaternary = quaternary;}
    /**
     * This constructor takes the Braze instance second but stores it in quaternary, where kinds 0
     * and 1 read it; the other two values go to secondary and tertiary.
     */
    public MviWiringThunk(String primary, Braze quaternary, Object secondary, Object tertiary, int kind) {this.kind = kind; this.primary = primary; this.quaternary = quaternary; this.secondary = secondary; this.tertiary = tertiary;}
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return Braze.B1((String) primary, (Braze) quaternary, (String) secondary, (String) tertiary);
            case 1: return Braze.Z((String) primary, (Braze) quaternary, (BrazeProperties) secondary, (BrazeProperties) tertiary);
            case 2:
                // The sign-in callback runs before the emitter completes, so a subscriber sees
                // completion only after the callback returns; if it throws, onComplete is never
                // reached.
                SignInViewModel._access$_init_$lambda$20$onSignInSuccessful((MviCore) tertiary,
                        (ShouldShowLocationPermissionUseCase) quaternary, (SignInGateOrigin) primary);
                ((CompletableEmitter) secondary).onComplete();
                return Unit.INSTANCE;
            case 3: {
                // The intent reads both text fields' text at invoke time, not at construction, and
                // adds the origin held in quaternary.
                SignInIntent.OnSignInClickIntent intent = new SignInIntent.OnSignInClickIntent(((TextFieldState) secondary)
                        .getText(), ((TextFieldState) tertiary).getText(), (SignInGateOrigin) quaternary);
                ((Function1) primary).invoke(intent);
                return Unit.INSTANCE;
            }
            case 4: {
                com.global.guacamole.mvi.MviCore core = new com.global.guacamole.mvi.MviCore<>();
                ((Function1) primary).invoke(core);
                Disposable disposable = core.wire((MviState) tertiary, (MviIntent) quaternary);
                ((BaseMviPresenter) secondary).disposable = disposable;
                return core;
            }
            case 5: {
                // Same steps as kind 4, using the mvi3 core, state, intent and presenter types
                // instead.
                MviCore core = new MviCore<>(null, null, 3, null);
                ((Function1) primary).invoke(core);
                io.reactivex.rxjava3.disposables.Disposable disposable = core.wire((com.global.guacamole.mvi3.MviState) tertiary,
                        (com.global.guacamole.mvi3.MviIntent) quaternary);
                ((com.global.guacamole.mvi3.BaseMviPresenter) secondary).disposable = disposable;
                return core;
            }
            default: {
                BaseMviViewModel viewModel = (BaseMviViewModel) primary;
                // Unlike kinds 4 and 5, the core gets two channel suppliers built from the view
                // model, and the configuring function also receives the view model's coroutine
                // scope.
                MviCore core = new MviCore<>(new ViewModelChannelSupplier(viewModel, 1),
                        new ViewModelChannelSupplier(viewModel, 2));
                CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                ((Function2) secondary).invoke(core, scope);
                io.reactivex.rxjava3.disposables.Disposable disposable = core.wire((com.global.guacamole.mvi3.MviState) tertiary,
                        (com.global.guacamole.mvi3.MviIntent) quaternary);
                // The disposable is added to the view model's collection rather than overwriting a
                // single field.
                viewModel.disposables.add(disposable);
                return core;
            }
        }
    }
}
