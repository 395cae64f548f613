// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview, not served by any
// registry): a RecyclerView adapter over a list, with header views above the items and a "more" view
// below them that reports when it is shown, once per load (again after items are added or setMore is
// called), until stopMore.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A header row: makes its view once and is told each time it is bound.
     */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    private static final int TYPE_MORE = -1;
    private static final int TYPE_HEADER = -2;

    private final Context mContext;
    private final ArrayList<T> mObjects;
    private final List<ItemView> mHeaders = new ArrayList<>();
    private View mMoreView;
    private OnMoreListener mOnMoreListener;
    private boolean mMoreShown;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RecyclerArrayAdapter(Context context, T[] objects) {
        this(context, Arrays.asList(objects));
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mContext = context;
        mObjects = new ArrayList<>(objects);
    }

    /**
     * Makes the holder of a data row of the given type (see getViewType).
     */
    public abstract RecyclerView.ViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Binds a data row; position counts data rows only.
     */
    public abstract void OnBindViewHolder(RecyclerView.ViewHolder holder, int position);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return mContext;
    }

    public void addHeader(ItemView header) {
        mHeaders.add(header);
        notifyDataSetChanged();
    }

    /**
     * The more view shows below the items while there are items and stopMore has not been called.
     */
    public void setMore(View moreView, OnMoreListener listener) {
        mMoreView = moreView;
        mOnMoreListener = listener;
        mMoreShown = false;
        notifyDataSetChanged();
    }

    public void stopMore() {
        mMoreView = null;
        mOnMoreListener = null;
        notifyDataSetChanged();
    }

    public void add(T object) {
        mObjects.add(object);
        mMoreShown = false;
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        mMoreShown = false;
        notifyDataSetChanged();
    }

    public void addAll(T[] items) {
        addAll(Arrays.asList(items));
    }

    public void clear() {
        mObjects.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    /**
     * The number of data rows, headers and the more view left out.
     */
    public int getCount() {
        return mObjects.size();
    }

    private boolean hasMore() {
        return mMoreView != null && !mObjects.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mHeaders.size() + mObjects.size() + (hasMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < mHeaders.size()) {
            return TYPE_HEADER - position;
        }
        int dataPosition = position - mHeaders.size();
        return dataPosition < mObjects.size() ? getViewType(dataPosition) : TYPE_MORE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE) {
            return new FixedViewHolder(detach(mMoreView));
        }
        if (viewType <= TYPE_HEADER) {
            return new FixedViewHolder(detach(mHeaders.get(TYPE_HEADER - viewType).onCreateView(parent)));
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < mHeaders.size()) {
            mHeaders.get(position).onBindView(holder.itemView);
            return;
        }
        int dataPosition = position - mHeaders.size();
        if (dataPosition < mObjects.size()) {
            OnBindViewHolder(holder, dataPosition);
        } else if (mOnMoreListener != null && !mMoreShown) {
            mMoreShown = true;
            mOnMoreListener.onMoreShow();
        }
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static final class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
