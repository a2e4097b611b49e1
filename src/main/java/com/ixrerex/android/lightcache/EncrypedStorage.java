/*
 * Builds a disk cache whose entries are serialized with Gson, passed through an encrypting block
 * layer given a hasher and encryptor, and stored as files under the app cache directory. The
 * builder validates its inputs, creates the directory, and stacks FileBackedStorage,
 * EncrptyedBackingStorage and GsonDiskStorage in that order. The outer class only forwards calls,
 * except that it removes the key when put or get throws.
 */
package com.ixrerex.android.lightcache;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixrerex.android.encryption.AndroidEncryption;
import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.Hasher;
import com.ixrerex.android.lightcache.internal.EncrptyedBackingStorage;
import com.ixrerex.android.lightcache.internal.FileBackedStorage;

import java.io.File;

public class EncrypedStorage implements Storage {

  private final Storage delegate;

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  public static Storage create(Context context, String cacheDir, Gson gson, int version) {
    return builder(context)
            .cacheDir(cacheDir)
            .gson(gson)
            .version(version)
            .build();
  }

  EncrypedStorage(Storage delegate){
    this.delegate = delegate;
  }

  public static class Builder {

    private final Context context;

    private String cacheDir;
    private Gson gson;
    /**
     * -1 marks an unset version; build rejects anything below 1, so the caller must set a positive
     * version.
     */
    private int version = -1;

    Builder(Context context) {
      checkArgument(context != null, "context");
      this.context = context;
    }

    private static void checkArgument(boolean valid, String paramName) {
      if (!valid) {
        // The name is joined directly to "cant be null", e.g. "gsoncant be null", and the same
        // message is used for the version check.
        throw new IllegalArgumentException(paramName + "cant be null");
      }
    }

    public final Builder cacheDir(String cacheDir) {
      this.cacheDir = cacheDir;
      return this;
    }

    public final Builder version(int version) {
      this.version = version;
      return this;
    }

    public final Builder gson(Gson gson) {
      this.gson = gson;
      return this;
    }

    public final Storage build() {
      checkArgument(cacheDir != null, "cacheDir");
      checkArgument(gson != null, "gson");
      checkArgument(version > 0, "version");
      // The name is resolved under the app cache directory, so storages built with the same
      // cacheDir use the same directory.
      File directory = new File(context.getCacheDir(), cacheDir);
      if(!directory.exists()){
        directory.mkdirs();
      }
      Hasher hasher = AndroidEncryption.hasher();
      Encryptor encryptor = AndroidEncryption.encrypter(context);
      FileBackedStorage fileBackedStorage = new FileBackedStorage(directory);
      EncrptyedBackingStorage encrptyedBackingStorage = new EncrptyedBackingStorage(fileBackedStorage, hasher, encryptor);
      return new EncrypedStorage(new GsonDiskStorage(encrptyedBackingStorage, gson, version));
    }
  }

  @Override
  public boolean put(String key, Entry<?> entry) {
    // A throwing delegate counts as a failed write: the key is removed and false is returned
    // instead of the exception propagating.
    try {
      return delegate.put(key, entry);
    } catch (Exception ex) {
      remove(key);
      return false;
    }
  }

  @Override
  public boolean contains(String key) {
    return delegate.contains(key);
  }

  @Override
  public <T> Storage.Entry<T> get(String key, TypeToken<T> type) {
    Storage.Entry<T> entry = null;
    try {
      entry = delegate.get(key, type);
    } catch (Exception e) {
      // A read that throws removes the key, so an unreadable entry is dropped and the caller gets
      // null, just as for a miss.
      remove(key);
    }
    return entry;
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @Override
  public int count() {
      return delegate.count();
  }

  @Override
  public void clearExpired() {
      delegate.clearExpired();
  }

  @Override
  public boolean remove(String key) {
    return delegate.remove(key);
  }
}
