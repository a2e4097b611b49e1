/*
 * Adapts a blocking Storage to RxStorage by wrapping each call in a deferred Observable. The
 * storage work runs on subscription, on whatever scheduler the subscriber chooses. Each new
 * subscription repeats the call, and exceptions thrown by the storage arrive as onError.
 */
package com.ixrerex.android.lightcache;

import com.google.gson.reflect.TypeToken;

import rx.Observable;

import java.util.concurrent.Callable;

import rx.functions.Func0;

/**
 * Each call runs the blocking Storage method only inside the Callable or Func0 passed to Observable.fromCallable or Observable.defer.
 */
public class RxStorageAdapter implements RxStorage {

  final Storage storage;

  public RxStorageAdapter(Storage storage) {
    this.storage = storage;
  }

  @Override
  public Observable<Boolean> put(final String key, final Storage.Entry<?> entry) {
    return Observable.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        // The key and entry are captured when put is called, so resubscribing writes the same
        // entry again.
        return storage.put(key, entry);
      }
    });
  }

  @Override
  public Observable<Void> clear() {
    return Observable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        storage.clear();
        // These Void streams emit one null item and then complete, because fromCallable emits
        // whatever the callable returns.
        return null;
      }
    });
  }

  @Override
  public Observable<Void> clearExpired() {
    return Observable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        storage.clearExpired();
        return null;
      }
    });
  }

  @Override
  public Observable<Boolean> contains(final String key) {
    return Observable.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return storage.contains(key);
      }
    });
  }

  @Override
  public Observable<Integer> count() {
    return Observable.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        return storage.count();
      }
    });
  }

  @Override
  public Observable<Boolean> remove(final String key) {
    return Observable.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        return storage.remove(key);
      }
    });
  }

  @Override
  public <T> Observable<Storage.Entry<T>> get(final String key, final TypeToken<T> type) {
    // A missing entry yields Observable.empty() instead of a null item. A found entry is wrapped with Observable.just.
    return Observable.defer(new Func0<Observable<Storage.Entry<T>>>() {
      @Override
      public Observable<Storage.Entry<T>> call() {
        // The lookup runs at subscription time, not when get is called. Defer lets it choose
        // between a one-item stream and an empty one.
        final Storage.Entry<T> entry = storage.get(key, type);
        if (entry != null) {
          return Observable.just(entry);
        } else {
          return Observable.empty();
        }
      }
    });
  }
}
