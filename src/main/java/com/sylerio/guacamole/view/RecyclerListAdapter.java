package com.sylerio.guacamole.view;

import android.support.v7.widget.RecyclerView;

import com.global.guacamole.utils.algorithm.SequencesKt;
import com.global.guacamole.utils.algorithm.Step;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import java8.util.function.Predicate;

/**
 * Owns its backing list, and every change goes through the methods below so each change comes with
 * the matching RecyclerView notification.
 */
public abstract class RecyclerListAdapter<T extends RecyclerView.ViewHolder, R> extends RecyclerView.Adapter<T> {

    private final List<R> mDataSet = new ArrayList<>();

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public R get(int position) {
        return mDataSet.get(position);
    }

    public List<R> getAll() {
        // This is a read-only view, not a copy, so later changes to the adapter show through it.
        return Collections.unmodifiableList(mDataSet);
    }

    public void clear() {
        mDataSet.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<? extends R> items) {
        int currentSize = mDataSet.size();
        mDataSet.addAll(items);
        // The start position is the size taken before addAll. For example, 3 items plus 2 new ones
        // notifies positions 3 and 4.
        notifyItemRangeInserted(currentSize, items.size());
    }

    public boolean isDataEquals(Collection<? extends R> items) {
        return mDataSet.equals(items);
    }

    public int findPositionOf(R item) {
        return mDataSet.indexOf(item);
    }

    public int findPositionOf(Predicate<R> predicate) {
        int i = 0;
        for (R item : mDataSet) {
            if (predicate.test(item)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Set new items updating original list as needed
     */
    public void set(final List<? extends R> items) {
        int index = 0;
        // index points into both lists at once. ADD and KEEP advance it; REMOVE does not, because
        // the next old item shifts into the same slot.
        for (Step step : SequencesKt.findLongestSubsequence(mDataSet, items)) {
            switch (step) {
                case ADD: { // Current "item" is a new addition
                    mDataSet.add(index, items.get(index));
                    notifyItemInserted(index++);
                    break;
                }
                case REMOVE: { // An existing element's been removed in "items"
                    mDataSet.remove(index);
                    notifyItemRemoved(index);
                    break;
                }
                case KEEP: { // An element as in the original list is left untouched
                    R updatedItem = items.get(index);
                    // An equal item stays in place unless shouldUpdate asks for a rebind; with the
                    // default false nothing is replaced.
                    if (shouldUpdate(mDataSet.get(index), updatedItem)) {
                        mDataSet.set(index, updatedItem);
                        notifyItemChanged(index);
                    }
                    index++;
                    break;
                }
            }
        }
    }

    /**
     * Determines if the 'items' parameter in set() method
     * contains an element that is different from the original item
     * indexed the same.
     * Used as a hint, to indicate similarity where 'equals' or 'hashCode' are not sufficient or don't apply.
     * <p>
     * Default implementation always return false
     */
    protected boolean shouldUpdate(R item, R updatedItem) {
        return false;
    }
}
