/*
 * Shows mood stations as a RecyclerView list and reports which one the user taps.
 * onCreateViewHolder inflates the item layout, and onBindViewHolder takes the item at the given
 * position from the base list adapter and passes it to ViewHolder.bind. That method themes the
 * placeholder image by the station's brand, fills the text views and hooks the row click to the
 * shared listener.
 */
package com.sylerio.guacamole.mood.views;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.mood.MoodServiceWithIdDTO;
import com.global.guacamole.models.brand.Brand;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.brand.BrandThemeHelper;
import com.sylerio.guacamole.types.OnItemClickListener;
import com.sylerio.guacamole.utils.ContextUtils;
import com.sylerio.guacamole.view.RecyclerListAdapter;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class MoodStationSelectionAdapter extends RecyclerListAdapter<MoodStationSelectionAdapter.ViewHolder, MoodServiceWithIdDTO> {

    /**
     * Every row shares this one listener, and it receives the tapped station's data object.
     */
    private final OnItemClickListener<MoodServiceWithIdDTO> mMoodDTOOnItemClickListener;

    public MoodStationSelectionAdapter(final OnItemClickListener<MoodServiceWithIdDTO> moodDTOOnItemClickListener) {
        super();
        mMoodDTOOnItemClickListener = moodDTOOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int viewType) {

        // Passing the parent with attachToRoot false lets the parent's layout params apply while
        // leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.mood_station_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // The position comes from the RecyclerView and is expected to lie within the adapter's
        // current list.
        MoodServiceWithIdDTO moodServiceDTO = get(position);
        viewHolder.bind(viewHolder.itemView.getContext(), moodServiceDTO, mMoodDTOOnItemClickListener);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.station_image)
        UniversalImageView mMoodImage;

        @BindView(R.id.station_title)
        TextView mStationTitleText;

        @BindView(R.id.station_description)
        TextView mStationDescriptionText;

        public ViewHolder(final View itemView) {
            super(itemView);
            // ButterKnife fills the annotated fields here, so bind must not be called before the
            // constructor finishes.
            ButterKnife.bind(this, itemView);
        }

        public void bind(final Context context,
                         final MoodServiceWithIdDTO moodServiceDTO,
                         final OnItemClickListener<MoodServiceWithIdDTO> moodDTOOnItemClickListener) {

            // The theme name stored on the station picks a Brand, and BrandThemeHelper maps that
            // Brand to a theme resource.
            Brand brand = Brand.getBrandByThemeName(moodServiceDTO.getTheme());
            final TypedValue artWorkPlaceholder = new TypedValue();
            final Context styledContext = ContextUtils.createStyledContext(context, BrandThemeHelper.getTheme(brand));
            final Resources.Theme artworkTheme = styledContext.getTheme();
            // The placeholder drawable is read from an attribute of the brand's theme, so each
            // brand can use its own artwork. If the theme lacks the attribute, resolveAttribute
            // leaves resourceId at its default.
            artworkTheme.resolveAttribute(R.attr.artworkPlaceholder, artWorkPlaceholder, true);

            // Only the placeholder is set here; nothing in this method loads the station's real
            // artwork.
            mMoodImage.setImageResource(artWorkPlaceholder.resourceId);
            mStationTitleText.setText(moodServiceDTO.getStation().getDisplayName());
            mStationDescriptionText.setText(moodServiceDTO.getDescription());
            // Recycled rows replace the earlier click listener, so a tap always reports the
            // station last bound to that row.
            itemView.setOnClickListener(v -> moodDTOOnItemClickListener.onItemClick(moodServiceDTO));
        }
    }

}
