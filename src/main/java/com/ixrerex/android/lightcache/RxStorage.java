/*
 * Reactive counterpart of Storage in which each operation returns an Observable. In the adapter
 * here, get's stream completes without an item when nothing is found.
 */
package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import rx.Observable;

public interface RxStorage {

  Observable<Boolean> put(String key, Storage.Entry<?> entry);

  Observable<Void> clear();

  Observable<Void> clearExpired();

  Observable<Boolean> contains(String key);

  Observable<Integer> count();

  Observable<Boolean> remove(String key);

  <T> Observable<Storage.Entry<T>> get(String key, TypeToken<T> type);
}
