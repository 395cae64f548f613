/*
 * Array adapter whose items must be Serializable, so that its whole item list can be written to an
 * Android Bundle and later appended back.
 */
package com.sylerio.guacamole.views.recycler;

import android.content.Context;
import android.os.Bundle;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.sylerio.guacamole.utils.data.BundleUtils;

import java.io.Serializable;
import java.util.List;

public abstract class RecyclerStateArrayAdapter<T extends Serializable> extends RecyclerArrayAdapter<T> {
  public RecyclerStateArrayAdapter(Context context) {
    super(context);
  }

  public RecyclerStateArrayAdapter(Context context, T[] objects) {
    super(context, objects);
  }

  public RecyclerStateArrayAdapter(Context context, List<T> objects) {
    super(context, objects);
  }

  public Bundle saveState() {
    // Stores the list from getAllData under the key "list". The cast assumes that list is itself
    // Serializable.
    return BundleUtils.createSingleton("list", (Serializable) getAllData()).getAndroidBundle();
  }

  public void restoreState(Bundle bundle) {
    // Unchecked cast of whatever was stored under "list". If nothing is there, the adapter is left
    // as it is. Otherwise the items are appended after any existing data, not swapped in.
    final List<T> items = (List<T>) bundle.getSerializable("list");
    if (items != null) addAll(items);
  }
}
