/*
 * Shows a list of stations below a single header row. set puts a null header at position 0, and
 * onCreateViewHolder picks the header layout for that position and the station layout for all
 * others. onBindViewHolder checks a row when its id equals currentUniversalId.
 * setCurrentLocalization moves that id and redraws the affected rows, while clicks on station rows
 * go to the listener given at construction.
 */
package com.sylerio.guacamole.localization.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.global.guacamole.data.services.LocalizedStationDTO;
import com.sylerio.guacamole.view.RecyclerListAdapter;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.types.OnItemClickListener;

import java.util.List;

public class LocalizationAdapter extends RecyclerListAdapter<LocalizationAdapter.DummyViewHolder, LocalizedStationDTO> {
    public final OnItemClickListener<LocalizedStationDTO> itemClickListener;
    public int currentUniversalId;
    public int brandColor;

    public LocalizationAdapter(OnItemClickListener<LocalizedStationDTO> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public final void refreshItemsById(int id) {
        // Starts at 1 because position 0 holds the null header; every row whose id matches is
        // notified, so duplicate ids all redraw.
        for (int i = 1; i < getItemCount(); i++) {
            if (get(i).getId() == id) {
                notifyItemChanged(i);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so only position 0 gets viewType 0 and the header
        // layout, and a holder is reused only for the same position.
        return position;
    }

    @NonNull
    @Override
    public DummyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new DummyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_select_indicator, parent, false));
        }
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_station_selection, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DummyViewHolder holder, int position) {
        LocalizedStationDTO item = get(position);
        // The position test runs first, so the header's null item is never asked for its id.
        boolean isSelected = position > 0 && item.getId() == currentUniversalId;
        holder.bind(item, itemClickListener, isSelected, brandColor);
    }

    @Override
    public void set(List<? extends LocalizedStationDTO> items) {
        // The null goes into the caller's list itself, so that list must support add; three
        // stations become four items, with the stations at positions 1 to 3.
        items.add(0, null); // header item occupies position 0
        super.set(items);
    }

    /**
     * The value goes straight to setBackgroundColor, so pass a resolved color int. Nothing is
     * notified, so it shows only on the next bind.
     */
    public void setBrandColor(int brandColor) {
        this.brandColor = brandColor;
    }

    public void setCurrentLocalization(int universalId) {
        int previousUniversalId = currentUniversalId;
        currentUniversalId = universalId;
        // Both ids are refreshed so that the old row unchecks and the new one checks; if the two
        // ids are equal, the same rows are notified twice.
        refreshItemsById(previousUniversalId);
        refreshItemsById(universalId);
    }

    /**
     * Header holder: it paints accent_bar with brandColor and ignores the other arguments, since
     * at position 0 the item is null and isSelected is false.
     */
    public static class DummyViewHolder extends RecyclerView.ViewHolder {
        public final TextView colorView;

        public DummyViewHolder(@NonNull View itemView) {
            super(itemView);
            colorView = itemView.findViewById(R.id.accent_bar);
        }

        public void bind(LocalizedStationDTO item, OnItemClickListener<LocalizedStationDTO> itemClickListener, boolean isSelected, int brandColor) {
            colorView.setBackgroundColor(brandColor);
        }
    }

    public static class ViewHolder extends DummyViewHolder {
        public static final int UNSET_VALUE = 0;
        public final TextView nameView;
        public final CompoundButton checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.name);
            checkBox = itemView.findViewById(R.id.checkbox);
        }

        @Override
        public final void bind(LocalizedStationDTO item, OnItemClickListener<LocalizedStationDTO> itemClickListener, boolean isSelected, int brandColor) {
            // A new listener is made on each bind, so a click reports the item this holder
            // currently shows.
            itemView.setOnClickListener(new StationClickListener(itemClickListener, item));
            nameView.setText(item.getName());
            checkBox.setChecked(isSelected);
        }
    }
}
