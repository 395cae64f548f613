/*
 * Turns a click on one show's autodownload row into a ShowAutodownloadToggled intent on the view
 * holder's intent stream. The intent pairs the row's show with the switch state read at click
 * time.
 */
package com.global.catchup.views.settings;

import android.view.View;

import com.global.catchup.databinding.RowSettingsAutodownloadsBinding;

public final class ShowAutodownloadClickListener implements View.OnClickListener {
    public final AutodownloadsViewHolder viewHolder;
    public final SettingsItem item;
    public final RowSettingsAutodownloadsBinding binding;

    public ShowAutodownloadClickListener(AutodownloadsViewHolder viewHolder, SettingsItem settingsItem, RowSettingsAutodownloadsBinding rowSettingsAutodownloadsBinding) {
        this.viewHolder = viewHolder;
        this.item = settingsItem;
        this.binding = rowSettingsAutodownloadsBinding;
    }

    @Override
    public final void onClick(View view) {
         // The cast requires the bound item to be a ShowItem; any other SettingsItem throws
         // ClassCastException here when the row is clicked.
         viewHolder.intents.onNext(new CatchUpSettingsIntent.ShowAutodownloadToggled(((ShowItem) item).getShow(), binding.switchAutodownloads.isChecked()));
    }
}
