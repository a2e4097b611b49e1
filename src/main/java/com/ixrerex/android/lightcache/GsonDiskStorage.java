/*
 * Serializes cache entries with Gson into gzip-compressed blocks of a BackingStorage, each
 * prefixed by a binary header holding the format, expiry time, cache time and a version number.
 * put writes the header and then the JSON body. contains, get and clearExpired read the header
 * first and delete expired blocks; contains and get also delete blocks whose version differs from
 * this storage's version. Every public operation is synchronized on the instance. Failures inside
 * put, contains, get and clearExpired are logged and reported as false or null rather than thrown.
 */
package com.ixrerex.android.lightcache;

import android.content.Context;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;
import com.ixrerex.android.lightcache.internal.BackingStorage;
import com.ixrerex.android.lightcache.internal.FileBackedStorage;
import com.ixrerex.android.lightcache.internal.Functions;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.GzipSink;
import okio.GzipSource;
import okio.Okio;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import timber.log.Timber;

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
      Functions.check(version > 0, "version");
      // The directory is created if needed, and the result of mkdirs is not checked.
      File directory = new File(context.getCacheDir(), cacheDir);
      //noinspection ResultOfMethodCallIgnored
      directory.mkdirs();
      FileBackedStorage directoryBackingStorage = new FileBackedStorage(directory);
      return new GsonDiskStorage(directoryBackingStorage, gson, version);
    }
  }

  @Override
  public synchronized boolean put(String key, Entry<?> entry) {
    BufferedSink sink = null;
    try {
      BackingStorage.Block block = backingStorage.get(key);
      GzipSink outputStreamSink = new GzipSink(Okio.sink(block.out()));
      sink = Okio.buffer(outputStreamSink);

      // The header is always written with format 3 and a trailing version int; Header.read reads
      // that int only when the format is at least 2.
      new Header(3, entry.getExpires(), entry.getCachedAtTime(), version).write(sink);
      JsonWriter jsonWriter = new JsonWriter(new OutputStreamWriter(sink.outputStream()));
      // Serialization uses the runtime class of the data, not a declared type, so get needs a
      // TypeToken compatible with that class. Null data throws here, and put then returns false.
      gson.toJson(entry.getData(), entry.getData().getClass(), jsonWriter);
      // Flushing pushes the JSON into the gzip sink; closing the sink in finally then completes
      // the gzip stream.
      jsonWriter.flush();
    } catch (Exception e) {
      Timber.tag("Storage").w("Cache out error - %s", e.getMessage());
      return false;
    } finally {
      closeQuietly(sink);
    }
    return true;
  }

  @Override
  public synchronized boolean contains(String key) {
    BufferedSource source = null;
    try {
      BackingStorage.Block entry = backingStorage.get(key);
      if (entry.notExists()) {
        return false;
      }

      // Only the header is decoded here and the body is never parsed, so a block with a corrupt
      // JSON body still counts as present.
      source = Okio.buffer(new GzipSource(Okio.source(entry.in())));
      Header header = Header.read(source);
      source.close();
      if (header.isExpired()) {
        entry.delete();
        return false;
      }
      // Blocks written with a format below 2 carry no version and read back as -1, which never
      // matches, so they are deleted.
      if (!header.matchesVersion(version)) {
        entry.delete();
        Timber.w("Storage", "Cache version mismatch current[" + version + "], " +
            "entry[" + header.format + "]");
        Timber.w("Storage", "Cache delete entry " + entry);
        return false;
      }
      return true;
    } catch (Exception e) {
      Timber.w("Storage", "Cache contains miss - " + e.getMessage());
    } finally {
      closeQuietly(source);
    }
    return false;
  }

  @Override
  public synchronized <T> Entry<T> get(String key, TypeToken<T> type) {
    BufferedSource source = null;
    try {
      BackingStorage.Block entry = backingStorage.get(key);
      if (entry.notExists()) {
        return null;
      }

      source = Okio.buffer(new GzipSource(Okio.source(entry.in())));
      Header header = Header.read(source);
      // Expired and version-mismatched blocks are deleted before null is returned, so the next
      // lookup finds nothing.
      if (header.isExpired() ) {
        closeQuietly(source);
        entry.delete();
        return null;
      }
      if (!header.matchesVersion(version)) {
        source.close();
        entry.delete();
        Timber.d("Storage", "Cache version mismatch: current version[" + version + "], " +
            "entry version[" + header.format + "]");
        return null;
      }
      InputStreamReader reader = new InputStreamReader(source.inputStream());
      // The body is read after the header on the same stream. A parse error is caught below and
      // null is returned without deleting the block.
      T object = gson.fromJson(reader, type.getType());

      return  new Entry<T>(object, header.expiresAt, header.cachedAt);
    }catch (Exception e){
      Timber.w("Storage", "Cache in error - " + e.getMessage());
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
    // Each block is checked on its own; an error reading one is logged and the loop continues with
    // the next.
    for (BackingStorage.Block cacheFile : backingStorage.list()) {
      BufferedSource source = null;
      try {
        source = Okio.buffer(new GzipSource(Okio.source(cacheFile.in())));
        Header header = Header.read(source);
        source.close();
        if (header.isExpired()) {
          cacheFile.delete();
        }
      } catch (Exception e) {
        Timber.w("Storage", "Cache clearExpired error - " + e.getMessage());
      } finally {
        closeQuietly(source);
      }
    }
  }

  @Override
  public synchronized boolean remove(String key) {
    BackingStorage.Block entry = backingStorage.get(key);
    // Deletion is attempted only when the block exists, so a missing key returns false.
    return entry.exists() && entry.delete();
  }

  /**
   * An IOException on close is logged at info level and swallowed, so it does not replace the
   * result or the exception of the try block.
   */
  private static void closeQuietly(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      Timber.i("Storage", "close quietly error- " + e.getMessage());
    }
  }

  @VisibleForTesting
  static class Header {
    /**
     * Writers always use 3; a value of 2 or more means a version int follows the three longs.
     */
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
     * Reads three 8-byte longs and, for format 2 or higher, a 4-byte int; older headers get
     * version -1. Example: a format 3 header takes 28 bytes and a format 1 header takes 24.
     */
    public static Header read(BufferedSource source) throws IOException {
      long format = source.readLong();
      long expiresAt = source.readLong();
      long cachedAt = source.readLong();
      int version = -1;
      if(format >= 2){
        version = source.readInt();
      }
      return new Header(format, expiresAt, cachedAt, version);
    }

    public void write(BufferedSink sink) throws IOException {
      sink.writeLong(format);
      sink.writeLong(expiresAt);
      sink.writeLong(cachedAt);
      sink.writeInt(version);
    }

    public boolean isExpired() {
      // -1 means the entry never expires; otherwise an expiry earlier than the current epoch
      // milliseconds counts as expired.
      return expiresAt != -1 && expiresAt < System.currentTimeMillis();
    }

    public boolean matchesVersion(int version) {
      // A header without a version (-1) never matches, even when the storage's own version is -1.
      return this.version != -1 && version == this.version;
    }
  }
}
