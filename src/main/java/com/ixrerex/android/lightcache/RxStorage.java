package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import ix.e_2;

/**
 * Each method mirrors the Storage method of the same name.
 */
public interface RxStorage {

  e_2<Boolean> put(String key, Storage.Entry<?> entry);

  e_2<Void> clear();

  e_2<Void> clearExpired();

  e_2<Boolean> contains(String key);

  e_2<Integer> count();

  e_2<Boolean> remove(String key);

  <T> e_2<Storage.Entry<T>> get(String key, TypeToken<T> type);
}
