/*
 * Shows each station as a logo page, reusing StationPickerAdapter's paging and tap handling and
 * swapping in its own layout and binding.
 */
package com.sylerio.guacamole.brand.main.adapters;

import android.content.Context;
import android.view.View;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.types.OnItemClickListener;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

/**
 * One page per station showing its logo, loaded from the Herald endpoint.
 */
public class StationPickerCoverAdapter extends StationPickerAdapter {

    public StationPickerCoverAdapter(final Context context, final OnItemClickListener<BrandServiceDTO> onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.station_picker_cover_item;
    }

    @Override
    protected void bind(final View view, final BrandServiceDTO station) {
        final UniversalImageView logo = (UniversalImageView) view.findViewById(R.id.logo);
        // The logo URL is the herald_endpoint_url string followed by the station's image path.
        logo.setUrl(view.getContext().getString(R.string.herald_endpoint_url) + station.getImageUrl());
        // With no text on the page, the station name goes into the content description.
        view.setContentDescription(station.getName());
    }
}
