package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import ix.e_2;

import java.util.concurrent.Callable;

import jc.d_2;

/**
 * Each call runs the blocking Storage method only inside the Callable or d_2 passed to e_2.a.
 */
public class RxStorageAdapter implements RxStorage {

  final Storage storage;

  public RxStorageAdapter(Storage storage) {
    this.storage = storage;
  }

  @Override
  public e_2<Boolean> put(final String key, final Storage.Entry<?> entry) {
    return e_2.a(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return storage.put(key, entry);
      }
    });
  }

  @Override
  public e_2<Void> clear() {
    return e_2.a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        storage.clear();
        // Void results are carried as null.
        return null;
      }
    });
  }

  @Override
  public e_2<Void> clearExpired() {
    return e_2.a(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        storage.clearExpired();
        return null;
      }
    });
  }

  @Override
  public e_2<Boolean> contains(final String key) {
    return e_2.a(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return storage.contains(key);
      }
    });
  }

  @Override
  public e_2<Integer> count() {
    return e_2.a(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return storage.count();
      }
    });
  }

  @Override
  public e_2<Boolean> remove(final String key) {
    return e_2.a(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return storage.remove(key);
      }
    });
  }

  @Override
  public <T> e_2<Storage.Entry<T>> get(final String key, final TypeToken<T> type) {
    // A missing entry yields e_2.c() instead of a null item. A found entry is wrapped with e_2.a.
    return e_2.a(new d_2<e_2<Storage.Entry<T>>>() {
      @Override
      public e_2<Storage.Entry<T>> call() {
        final Storage.Entry<T> entry = storage.get(key, type);
        if (entry != null) {
          return e_2.a(entry);
        } else {
          return e_2.c();
        }
      }
    });
  }
}
