/*
 * Static factory methods that build the library's storages: a plain MemoryStorage, a Gson disk
 * storage, an encrypted disk storage, and tiered variants that hand a new MemoryStorage and a disk
 * storage to LeveledStorage's builder. The disk-based variants all take the same context, cache
 * directory name, Gson instance and version.
 */
package com.ixrerex.android.lightcache;

import android.content.Context;

import com.google.gson.Gson;

public class Storages
{
  public static Storage encryptedTiered(Context context , String cacheDir , Gson gson , int version)
  {
    return LeveledStorage.builder().memoryStorage(new MemoryStorage()).diskStorage(EncrypedStorage.builder(context).cacheDir(cacheDir).gson(gson).version(version).build()).build();
  }

  public static Storage memory()
  {
    return new MemoryStorage();
  }

  public static Storage disk(Context context , String cacheDir , Gson gson , int version)
  {
    return GsonDiskStorage.builder(context).cacheDir(cacheDir).gson(gson).version(version).build();
  }

  public static Storage encryptedDisk(Context context , String cacheDir , Gson gson , int version)
  {
    return EncrypedStorage.create(context , cacheDir , gson , version);
  }

  public static Storage tiered(Context context , String cacheDir , Gson gson , int version)
  {
    return LeveledStorage.builder().memoryStorage(new MemoryStorage()).diskStorage(GsonDiskStorage.builder(context).cacheDir(cacheDir).gson(gson).version(version).build()).build();
  }
}
