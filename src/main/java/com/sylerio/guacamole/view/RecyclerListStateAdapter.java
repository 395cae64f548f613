package com.sylerio.guacamole.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.sylerio.guacamole.behavioral.lifecycle.behaviors.SaveInstanceStateBehavior;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose items survive the screen's recreation: SaveInstanceStateBehavior stores
 * them in the saved state and puts them back. The items must be Serializable.
 */
public abstract class RecyclerListStateAdapter<T extends RecyclerView.ViewHolder, R> extends RecyclerListAdapter<T, R>
        implements SaveInstanceStateBehavior.IRestoreable {
    private static final String ITEMS_KEY = "items";

    @Override
    public Bundle saveState() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable(ITEMS_KEY, new ArrayList<>(getAll()));
        return bundle;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void restoreState(@NonNull final Bundle bundle) {
        final Serializable items = bundle.getSerializable(ITEMS_KEY);
        if (items != null) {
            set((List<R>) items);
        }
    }
}
