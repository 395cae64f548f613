/*
 * Binds a list of WebPageAsset items to rows inflated from legal_link_row. Each asset's name goes
 * into the row's title view, and a tap on the row goes to the listener given at construction.
 */
package com.sylerio.guacamole.legal.views;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sylerio.guacamole.R;
import com.sylerio.guacamole.types.OnItemClickListener;
import com.sylerio.guacamole.view.RecyclerListAdapter;
import com.sylerio.guacamole.webpage.data.WebPageAsset;

/**
 * One row per legal page, showing its name. A tap reports the row's page.
 */
public class LegalLinksAdapter extends RecyclerListAdapter<LegalLinksAdapter.ViewHolder, WebPageAsset> {
    private final OnItemClickListener<WebPageAsset> mOnItemClickListener;

    public LegalLinksAdapter(final OnItemClickListener<WebPageAsset> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.legal_link_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final WebPageAsset asset = get(position);
        holder.mTitleView.setText(asset.getName());
        // The listener is set again on each bind, so a recycled row reports the asset captured
        // here, not the one it showed before.
        holder.itemView.setOnClickListener(v -> mOnItemClickListener.onItemClick(asset));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTitleView;

        ViewHolder(final View view) {
            super(view);
            mTitleView = (TextView) view.findViewById(R.id.title);
        }
    }
}
