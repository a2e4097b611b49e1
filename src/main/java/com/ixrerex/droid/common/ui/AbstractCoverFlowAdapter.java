/*
 * Supplies one long-lived view per adapter position, building each through the subclass's loadView
 * and caching it behind a weak reference so the garbage collector may reclaim views that nothing
 * else holds. getView and getItem both return that cached view, and item ids equal positions.
 */
package com.ixrerex.droid.common.ui;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractCoverFlowAdapter extends BaseAdapter {

    private static final String TAG = AbstractCoverFlowAdapter.class.getSimpleName();

    /**
     * Keyed by position; entries whose view was reclaimed stay in the map until getItem overwrites
     * them with a rebuilt view.
     */
    private final Map<Integer, WeakReference<View>> viewCache = new HashMap<Integer, WeakReference<View>>();

    @Override
    public final View getItem(int position) {
        WeakReference<View> weakViewReference = viewCache.get(position);
        if(weakViewReference != null) {
            View cached = weakViewReference.get();
            if(cached != null) {
                Log.v(TAG, "Reusing view item at position: " + position + ":" + this);
                return cached;
            } else {
                Log.v(TAG, "Empty view reference at position: " + position + ":" + this);
            }
        }

        Log.v(TAG, "Creating item at position: " + position  + ":" + this);
        View view = loadView(position);
        viewCache.put(position, new WeakReference<View>(view));
        Log.v(TAG, "Created item at position: " + position + ":" + this);

        return view;
    }

    protected abstract View loadView(int position);

    @Override
    public final synchronized long getItemId(int position) {
        return position;
    }

    @Override
    public final synchronized View getView(int position, View convertView, ViewGroup parent) {
        return getItem(position);
    }

}
