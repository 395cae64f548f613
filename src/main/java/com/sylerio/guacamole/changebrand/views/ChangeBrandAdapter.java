/*
 * Turns a list of BrandServiceDTO items into rows that show a brand logo on a background chosen by
 * brand, and reports row taps through the OnItemClickListener given at construction. Storage, get
 * and set come from RecyclerListStateAdapter. This class inflates the row layout and leaves
 * binding to ViewHolder.bind, which loads the logo, sets the content description and background,
 * and attaches the click handler.
 */
package com.sylerio.guacamole.changebrand.views;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.global.guacamole.data.services.BrandServiceDTO;
import com.global.guacamole.models.brand.Brand;
import com.global.guacamole.types.Logger;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.types.OnItemClickListener;
import com.sylerio.guacamole.view.RecyclerListStateAdapter;
import com.sylerio.guacamole.view.universalimageview.UniversalImageView;

public class ChangeBrandAdapter extends RecyclerListStateAdapter<ChangeBrandAdapter.ViewHolder, BrandServiceDTO> {
    private static final Logger LOG = Logger.FACTORY.create(ChangeBrandAdapter.class);

    private final OnItemClickListener<BrandServiceDTO> mOnItemClickListener;

    public ChangeBrandAdapter(OnItemClickListener<BrandServiceDTO> onItemClickListener){
        super();
        mOnItemClickListener = onItemClickListener;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.change_brand_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        BrandServiceDTO brand = get(position);
        // Every row receives the same listener, and the holder attaches it again on each bind.
        holder.bind(brand, mOnItemClickListener);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.logo)
        UniversalImageView mLogoView;

        private final Drawable mDefaultBackground;

        ViewHolder(View view){
            super(view);
            // The layout's own background is captured before any colour is applied, so rows
            // without a custom colour can get it back after recycling. Without this, a recycled
            // holder would keep the previous row's colour.
            mDefaultBackground = view.getBackground();

            ButterKnife.bind(this, view);
        }

        public void bind(BrandServiceDTO serviceDTO, OnItemClickListener<BrandServiceDTO> onItemClickListener) {
            // The endpoint string resource and the image path are joined with no separator, so any
            // needed slash must already be in one of them.
            mLogoView.setUrl(itemView.getContext().getString(R.string.herald_endpoint_url) + serviceDTO.getImageUrl());
            itemView.setContentDescription(serviceDTO.getName());

            // Some brands get a fixed background instead of the station's colour
            Brand brand = Brand.getBrandByThemeName(serviceDTO.getTheme());
            // The order of the checks sets precedence: the two brand constants take their fixed
            // colours first, then the station colour is used if it is non-empty, and otherwise the
            // captured default background is used.
            if(brand == Brand.RADIOX){
                itemView.setBackgroundColor(Color.WHITE);
            } else if (brand == Brand.CAPITAL_XTRA){
                itemView.setBackgroundColor(Color.parseColor("#161C49"));
            } else if(!serviceDTO.getStation().getBackgroundColor().isEmpty()){
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                itemView.setBackgroundColor(Color.parseColor(serviceDTO.getStation().getBackgroundColor()));
            } else {
                itemView.setBackground(mDefaultBackground);
            }

            // The click handler is replaced on every bind, so a recycled row reports the DTO it
            // shows now.
            itemView.setOnClickListener(v -> onItemClickListener.onItemClick(serviceDTO));
        }
    }
}
