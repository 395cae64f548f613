package com.sylerio.guacamole.types;

/**
 * A tap on a list row: the row's item and the view holder that shows it.
 */
public interface OnViewHolderClickListener<T, V> {
    void onItemClick(T item, V viewHolder);
}
