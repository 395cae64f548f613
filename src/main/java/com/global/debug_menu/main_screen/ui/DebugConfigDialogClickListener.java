/*
 * Opens debug configuration dialogs from click handlers bound to a DebugConfigFragment and a G_2
 * value. The kind chooses the helper: 0 and 1 set the BFF type to MOBILE or CAR and then show the
 * URL dialog, 2 shows the session-expiration dialog, 3 shows the logging dialog, and any other
 * value shows the throw-exception dialog. Each helper is fetched from a Lazy field on the
 * fragment, and the stored G_2 is passed to the dialog call unchanged.
 */
package com.global.debug_menu.main_screen.ui;

import android.view.View;

import androidx.fragment.app.G_2;

import com.global.debug_menu.api.data.BffType;
import com.global.debug_menu.api.domain.BffConfigurationHelper;
import com.global.debug_menu.api.domain.BrazeLoggingHelper;
import com.global.debug_menu.api.domain.GigyaSessionExpirationHelper;
import com.global.debug_menu.api.domain.ThrowExceptionConfigurationHelper;

import kotlin.Lazy;

public final class DebugConfigDialogClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ DebugConfigFragment p0;
    public final /* synthetic */ G_2 p1;

    public /* synthetic */ DebugConfigDialogClickListener(DebugConfigFragment debugConfigFragment, G_2 g_2, int n) {
        this.kind = n;
        this.p0 = debugConfigFragment;
        this.p1 = g_2;
    }

    @Override
    public final void onClick(View view) {
        G_2 g_2;
        DebugConfigFragment debugConfigFragment;
        // Only 0 to 3 are matched; every other kind reaches the default branch.
        switch (this.kind) {
            default: {
                g_2 = this.p1;
                debugConfigFragment = this.p0;
                ((ThrowExceptionConfigurationHelper)((Lazy)debugConfigFragment.throwExceptionConfigurationHelper).getValue()).showThrowExceptionDialog(g_2);
                return;
            }
            case 3: {
                g_2 = this.p1;
                debugConfigFragment = this.p0;
                ((BrazeLoggingHelper)((Lazy)debugConfigFragment.brazeLoggingHelper).getValue()).showLoggingDialog(g_2);
                return;
            }
            case 2: {
                g_2 = this.p1;
                debugConfigFragment = this.p0;
                ((GigyaSessionExpirationHelper)((Lazy)debugConfigFragment.gigyaSessionExpirationHelper).getValue()).showChangeSessionExpirationDialog(g_2);
                return;
            }
            // The type is set before the dialog is shown, so the URL dialog opens with CAR already
            // selected.
            case 1: {
                g_2 = this.p1;
                debugConfigFragment = this.p0;
                int stability = DebugConfigFragment.stability;
                ((BffConfigurationHelper)((Lazy)debugConfigFragment.bffConfigurationHelper).getValue()).setBffType(BffType.CAR);
                ((BffConfigurationHelper)((Lazy)debugConfigFragment.bffConfigurationHelper).getValue()).showChangeUrlDialog(g_2);
                return;
            }
            // Kind 0 leaves the switch and sets the MOBILE type before showing the same URL dialog
            // as kind 1.
            case 0: 
        }
        g_2 = this.p1;
        debugConfigFragment = this.p0;
        int stability = DebugConfigFragment.stability;
        ((BffConfigurationHelper)((Lazy)debugConfigFragment.bffConfigurationHelper).getValue()).setBffType(BffType.MOBILE);
        ((BffConfigurationHelper)((Lazy)debugConfigFragment.bffConfigurationHelper).getValue()).showChangeUrlDialog(g_2);
    }
}
