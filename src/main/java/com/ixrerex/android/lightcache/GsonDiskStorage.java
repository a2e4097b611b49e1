package com.ixrerex.android.lightcache;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.android.lightcache.internal.BackingStorage;
import com.ixrerex.android.lightcache.internal.FileBackedStorage;
import com.ixrerex.android.lightcache.internal.Functions;

import hu.g_2;
import hu.h_2;
import hu.n_2;
import hu.o_2;
import hu.r_2;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import jp.a_2;

/**
 * Each entry is a Header followed by the JSON of its data. All methods synchronize on this
 * instance. put, contains, get and clearExpired log failures and return false or null instead of
 * throwing.
 */
public class GsonDiskStorage implements Storage {

  private final Gson gson;
  private final BackingStorage backingStorage;
  private final int version;

  GsonDiskStorage(BackingStorage storage, Gson gson, int version) {
    this.backingStorage = storage;
    this.gson = gson;
    this.version = version;
  }

  @Deprecated
  public GsonDiskStorage(Gson gson, File directory, int version) {
    this(new FileBackedStorage(directory), gson, version);
  }

  public static Builder builder(Context context) {
    return new Builder(context);
  }

  public static class Builder {

    private final Context context;

    private String cacheDir;
    private Gson gson;
    private int version = -1;

    Builder(Context context) {
      Functions.check(context != null, "context");
      this.context = context;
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
      Functions.check(cacheDir != null, "cacheDir");
      Functions.check(gson != null, "gson");
      // Must be positive. Headers use -1 as "no version", and matchesVersion never accepts -1.
      Functions.check(version > 0, "version");
      File directory = new File(context.getCacheDir(), cacheDir);
      //noinspection ResultOfMethodCallIgnored
      directory.mkdirs();
      FileBackedStorage directoryBackingStorage = new FileBackedStorage(directory);
      return new GsonDiskStorage(directoryBackingStorage, gson, version);
    }
  }

  @Override
  public synchronized boolean put(String key, Entry<?> entry) {
    g_2 sink = null;
    try {
      BackingStorage.Block block = backingStorage.get(key);
      n_2 outputStreamSink = new n_2(r_2.a(block.out()));
      sink = r_2.a(outputStreamSink);

      // Always written as format 3, so the version field is always present. Field order must match
      // Header.read.
      new Header(3, entry.getExpires(), entry.getCachedAtTime(), version).write(sink);
      JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(sink.c()));
      // Serialises by the runtime class, so subclass fields are written. Null data throws, is
      // caught, and put returns false.
      gson.toJson(entry.getData(), entry.getData().getClass(), jsonWriter);
      // The OutputStreamWriter buffers on its own. Without this flush, closing the sink could drop
      // the JSON tail.
      jsonWriter.flush();
    } catch (Exception e) {
      a_2.c("Storage", "Cache out error - " + e.getMessage());
      return false;
    } finally {
      closeQuietly(sink);
    }
    return true;
  }

  @Override
  public synchronized boolean contains(String key) {
    h_2 source = null;
    try {
      BackingStorage.Block entry = backingStorage.get(key);
      if (entry.notExists()) {
        return false;
      }

      source = r_2.a(new o_2(r_2.a(entry.in())));
      Header header = Header.read(source);
      // Closed before deleting. closeQuietly in finally covers the exception paths.
      source.close();
      if (header.isExpired()) {
        entry.delete();
        return false;
      }
      // Entries with format below 2 read a version of -1, so they always count as a mismatch and
      // are deleted.
      if (!header.matchesVersion(version)) {
        entry.delete();
        a_2.c("Storage", "Cache version mismatch current[" + version + "], " +
            "entry[" + header.format + "]");
        a_2.c("Storage", "Cache delete entry " + entry);
        return false;
      }
      return true;
    } catch (Exception e) {
      a_2.c("Storage", "Cache contains miss - " + e.getMessage());
    } finally {
      closeQuietly(source);
    }
    return false;
  }

  @Override
  public synchronized <T> Entry<T> get(String key, TypeToken<T> type) {
    h_2 source = null;
    try {
      BackingStorage.Block entry = backingStorage.get(key);
      if (entry.notExists()) {
        return null;
      }

      source = r_2.a(new o_2(r_2.a(entry.in())));
      Header header = Header.read(source);
      // Expired entries are deleted on read, not just skipped.
      if (header.isExpired() ) {
        closeQuietly(source);
        entry.delete();
        return null;
      }
      if (!header.matchesVersion(version)) {
        source.close();
        entry.delete();
        a_2.b("Storage", "Cache version mismatch: current version[" + version + "], " +
            "entry version[" + header.format + "]");
        return null;
      }
      // The source is already past the header, so Gson sees only the JSON body, decoded with the
      // caller's TypeToken.
      InputStreamReader reader = new InputStreamReader(source.h());
      T object = gson.fromJson(reader, type.getType());

      return  new Entry<T>(object, header.expiresAt, header.cachedAt);
    }catch (Exception e){
      a_2.c("Storage", "Cache in error - " + e.getMessage());
    }
    finally {
      closeQuietly(source);
    }
    return null;
  }

  @Override
  public synchronized void clear() {
    backingStorage.clear();
  }

  @Override
  public synchronized int count() {
    return backingStorage.count();
  }

  @Override
  public synchronized void clearExpired() {
    // An entry that fails to read is logged and kept, and the loop moves on to the next block.
    for (BackingStorage.Block cacheFile : backingStorage.list()) {
      h_2 source = null;
      try {
        source = r_2.a(new o_2(r_2.a(cacheFile.in())));
        Header header = Header.read(source);
        source.close();
        if (header.isExpired()) {
          cacheFile.delete();
        }
      } catch (Exception e) {
        a_2.c("Storage", "Cache clearExpired error - " + e.getMessage());
      } finally {
        closeQuietly(source);
      }
    }
  }

  @Override
  public synchronized boolean remove(String key) {
    BackingStorage.Block entry = backingStorage.get(key);
    // False when the entry is absent or the delete fails.
    return entry.exists() && entry.delete();
  }

  private static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      a_2.d("Storage", "close quietly error- " + e.getMessage());
    }
  }

  @VisibleForTesting
  static class Header {
    final long format;
    final long expiresAt;
    final long cachedAt;
    final int version;

    public Header(long format, long expiresAt, long cachedAt, int version) {
      this.expiresAt = expiresAt;
      this.cachedAt = cachedAt;
      this.format = format;
      this.version = version;
    }

    /**
     * Reads fields in the order write() emits them. The version is read only for format >= 2;
     * older headers get -1.
     */
    public static Header read(h_2 source) throws IOException {
      long format = source.m();
      long expiresAt = source.m();
      long cachedAt = source.m();
      int version = -1;
      if(format >= 2){
        version = source.l();
      }
      return new Header(format, expiresAt, cachedAt, version);
    }

    public void write(g_2 sink) throws IOException {
      sink.k(format);
      sink.k(expiresAt);
      sink.k(cachedAt);
      sink.g(version);
    }

    public boolean isExpired() {
      // -1 means never expires. Times are milliseconds from System.currentTimeMillis, and an
      // expiry equal to now is not yet expired.
      return expiresAt != -1 && expiresAt < System.currentTimeMillis();
    }

    public boolean matchesVersion(int version) {
      // A stored -1 never matches, even if the caller also passes -1.
      return this.version != -1 && version == this.version;
    }
  }
}
