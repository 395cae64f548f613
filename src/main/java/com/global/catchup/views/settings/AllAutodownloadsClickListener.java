/*
 * Sends a click on the autodownloads switch row to the view holder's intent stream. The click
 * becomes an AllAutodownloadsToggled intent carrying the switch's checked state.
 */
package com.global.catchup.views.settings;

import android.view.View;

import com.global.catchup.databinding.RowSettingsAutodownloadsBinding;

public final class AllAutodownloadsClickListener implements View.OnClickListener {
    public final AutodownloadsViewHolder viewHolder;
    public final RowSettingsAutodownloadsBinding binding;

    public AllAutodownloadsClickListener(AutodownloadsViewHolder viewHolder, RowSettingsAutodownloadsBinding rowSettingsAutodownloadsBinding) {
        this.viewHolder = viewHolder;
        this.binding = rowSettingsAutodownloadsBinding;
    }

    @Override
    public final void onClick(View view) {
         // The checked state is read when the click arrives rather than captured at bind time, so
         // the intent reflects the switch as it is now.
         viewHolder.intents.onNext(new CatchUpSettingsIntent.AllAutodownloadsToggled(binding.switchAutodownloads.isChecked()));
    }
}
