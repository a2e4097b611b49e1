/*
 * Keeps a bounded, newest-first list of Thrift objects under one userdata cache key. The first get
 * loads the stored list into the items field, and later calls reuse that copy. add and remove
 * change the list in memory, then write the whole list back with putItem. The comparator decides
 * when two entries are the same, both for replacing duplicates and for lookups. Callbacks run on
 * the calling thread before the method returns.
 */
package com.ixrerex.droid.common.store;

import org.apache.thrift.TBase;

import com.ixrerex.droid.common.conn.AsyncCallback;
import com.ixrerex.droid.common.conn.AsyncCallbackStub;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

@SuppressWarnings("unchecked")
public class PersistentList<T extends TBase> {

    private final CacheStorage storage;
    private final String name;
    private final Comparator<T> comparator;
    private final CacheKey key;
    private final int maxSize;

    /**
     * Null until the first get; afterwards it is the single in-memory copy that every operation
     * edits and persists.
     */
    private List<T> items;

    public PersistentList(final CacheStorage storage, final String name, final int maxSize, final Comparator<T> comparator) {
        this.storage = storage;
        this.name = name;
        this.maxSize = maxSize;
        this.comparator = comparator;
        key = CacheKey.userdata(name);
    }

    /**
     * If the read throws, onError is called and the method still goes on with an empty list and
     * onSuccess. A missing or null payload also yields an empty list, which later additions
     * extend.
     */
    public void get(final AsyncCallback<List<T>> callback) {
        if (items != null) {
            callback.onSuccess(items);
            return;
        }
        CacheStorage.Item<List> item = null;
        try {
            item = storage.getItem(key, List.class);
        } catch (Exception ex) {
            callback.onError(ex);
        }
        if (item == null || item.payload == null) {
            items = new ArrayList<T>();
        } else {
            items = (List<T>) item.payload;
        }
        callback.onSuccess(items);
    }

    public void add(final T item) {
        if (item == null)
            return;
        final List<T> items = new ArrayList<T>();
        items.add(item);
        add(items);
    }

    public void add(final List<T> list) {
        // Before the first load, the list is read through get, and the additions happen in its
        // onSuccess.
        if (items == null) {
            get(new AsyncCallback<List<T>>() {
                @Override
                public void onBeforeExecute() {
                }

                @Override
                public void onSuccess(List<T> object) {
                    internalAdd(list);
                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onError(Throwable th) {

                }
            });
            return;
        }
        internalAdd(list);
    }

    public synchronized void remove(final T t, final AsyncCallback<Boolean> callback) {
        get(new AsyncCallbackStub<List<T>>() {
            @Override
            public void onSuccess(List<T> object) {
                // Only the first match is removed, and the list is saved only when something
                // changed. The callback gets true exactly when an entry was removed.
                final int index = indexOf(items, t);
                if (index != -1) {
                    items.remove(index);
                    storage.putItem(key, items);
                }
                if (callback != null) {
                    callback.onSuccess(index != -1);
                }
            }
        });
    }

    public void indexOf(final T t, final AsyncCallback<Integer> callback) {
        get(new AsyncCallbackStub<List<T>>() {
            @Override
            public void onSuccess(List<T> object) {
                callback.onSuccess(indexOf(object, t));
            }
        });
    }

    /**
     * A linear scan returns the first index where the comparator yields 0, or -1 for a null list
     * or no match.
     */
    public int indexOf(final List<T> list, final T item) {
        if (list == null)
            return -1;
        for (int i = 0; i < list.size(); i++) {
            final T t = list.get(i);
            if (comparator.compare(item, t) == 0)
                return i;
        }
        return -1;
    }

    private synchronized void internalAdd(final List<T> list) {
        if (items == null) {
            throw new IllegalStateException("internalAdd should be called from add() method");
        }
        // Each incoming item drops every equal entry and is then inserted at the front, so later
        // items in the list end up ahead of earlier ones. With items [A, B] and list [C, B2],
        // where B2 equals B, the result is [B2, C, A].
        for (int i = 0; i < list.size(); i++) {
            final T item = list.get(i);
            for (Iterator<T> iterator = items.iterator(); iterator.hasNext(); ) {
                final T original = iterator.next();
                if (comparator.compare(item, original) == 0) {
                    iterator.remove();
                }
            }
            // A deep copy is stored, so later changes to the caller's object don't alter the
            // cached list.
            items.add(0, (T) item.deepCopy());
        }
        // Trimming to maxSize drops the oldest tail entries before the list is written back.
        items = sortAndShrink(items);
        storage.putItem(key, items);
    }

    /**
     * No sorting happens here. The front holds the newest entries, so with maxSize 10 and 11 items
     * the oldest is dropped. The kept entries are copied into a new list.
     */
    protected List<T> sortAndShrink(final List<T> ts) {
        if (ts.size() > maxSize) {
            return new ArrayList<T>(ts.subList(0, maxSize));
        }
        return ts;
    }
}
