/*
 * Dialog click listener whose onClick reads UserConsentTestFragment.$stable, discards it and does
 * nothing else.
 */
package com.global.userconsent.ui;

import android.content.DialogInterface;

public final class ConsentDialogClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int stable = UserConsentTestFragment.$stable;
    }
}
