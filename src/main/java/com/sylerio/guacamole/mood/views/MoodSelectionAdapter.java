/*
 * Shows mood entries as grid cells, each an image and an upper-cased station name.
 * onBindViewHolder takes the entry at the position from the list-state base class and builds the
 * image address from a string resource plus the entry's background image path. It hands both to
 * the holder's bind, which sizes the image, sets the text and wires a click that reports the entry
 * to the listener given at construction.
 */
package com.sylerio.guacamole.mood.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.types.OnItemClickListener;
import com.sylerio.guacamole.view.RecyclerListStateAdapter;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class MoodSelectionAdapter extends RecyclerListStateAdapter<MoodSelectionAdapter.ViewHolder, MoodServiceWithIdDTO> {

    private final OnItemClickListener<MoodServiceWithIdDTO> mMoodDTOOnItemClickListener;

    public MoodSelectionAdapter(OnItemClickListener<MoodServiceWithIdDTO> moodDTOOnItemClickListener) {
        mMoodDTOOnItemClickListener = moodDTOOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mood_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        MoodServiceWithIdDTO moodServiceDTO = get(position);
        // Plain concatenation with no separator added: an endpoint resource of "X" and a path of
        // "y" give "Xy", so any slash must already be in one of the two parts.
        String imageUrl =
               viewHolder.itemView.getContext().getResources().getString(R.string.herald_endpoint_url) +
               moodServiceDTO.getFeatures().getMood().getBackgroundImage();

        viewHolder.bind(imageUrl, moodServiceDTO, mMoodDTOOnItemClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mood_image) UniversalImageView mMoodImage;
        @BindView(R.id.mood_text) TextView mMoodDescriptionText;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills the two annotated fields from itemView; bind reads them, so the holder is
            // usable only after this constructor has run.
            ButterKnife.bind(this, itemView);
        }

        public void bind(String imageUrl, MoodServiceWithIdDTO moodServiceDTO, OnItemClickListener<MoodServiceWithIdDTO> moodDTOOnItemClickListener) {
            // Double-cell moods get a 2:1 image and others 1:1, matching the fragment's span
            // lookup that lets double cells fill both columns of its two-column grid.
            mMoodImage.setAspectRatio(moodServiceDTO.getFeatures().getMood().isDoubleCell() ? 2 : 1, 1);
            mMoodImage.setUrl(imageUrl);
            mMoodDescriptionText.setText(moodServiceDTO.getStation().getDisplayName().toUpperCase());
            // A new click listener replaces the old one on every bind, so a recycled holder
            // reports the entry it shows now, not the one it showed before.
            itemView.setOnClickListener(view -> moodDTOOnItemClickListener.onItemClick(moodServiceDTO));
        }
    }
}
