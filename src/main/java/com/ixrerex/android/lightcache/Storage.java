/*
 * Defines a key-value cache contract in which each value is wrapped in an Entry holding the
 * payload, an absolute expiry time in milliseconds and the time it was cached. Readers pass a Gson
 * TypeToken so an implementation can rebuild the generic value type. Each entry decides for itself
 * whether it has expired through isExpired, and clearExpired lets an implementation purge such
 * entries.
 */
package com.ixrerex.android.lightcache;

import androidx.annotation.VisibleForTesting;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.TimeUnit;

public interface Storage
{
  /**
   * Sentinel for an entry that never expires, which isExpired checks before comparing against the
   * clock.
   */
  int NO_EXPIRE = -1;

  <T> Entry<T> get(String key, TypeToken<T> type);

  boolean put(String key, Entry<?> type);

  int count();

  void clearExpired();

  void clear();

  boolean contains(String key);

  boolean remove(String key);

  class Entry<T>
  {
    private final T data;
    private long expires = NO_EXPIRE;
    private long cachedAt = -1L;

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    Entry(T data , long expires , long cachingAt)
    {
      this.data = data;
      this.expires = expires;
      this.cachedAt = cachingAt;
    }

    public Entry(T data)
    {
      this(data , NO_EXPIRE);
    }

    /**
     * Here expires is an absolute epoch time in milliseconds, not a delay; for example,
     * System.currentTimeMillis() + 60000 makes the entry expire a minute after creation.
     */
    public Entry(T data , long expires)
    {
      this(data , expires , System.currentTimeMillis());
    }

    /**
     * Turns a relative delay into an absolute time, so 5 with TimeUnit.MINUTES gives now + 300000
     * ms; the cached-at time is read from the clock separately, so the two readings can differ
     * slightly.
     */
    public Entry(T data , long expireDelay , TimeUnit delayTimeUnit)
    {
      this(data , computeExpiry(expireDelay , delayTimeUnit) , System.currentTimeMillis());
    }

    public static <T> Entry<T> create(T data)
    {
      return new Entry<>(data);
    }

    public static <T> Entry<T> create(T data , long expires)
    {
      return new Entry<>(data , expires);
    }

    public static <T> Entry<T> create(T data , long expireDelay , TimeUnit delayTimeUnit)
    {
      return new Entry<>(data , expireDelay , delayTimeUnit);
    }

    private static long computeExpiry(long expireDelay , TimeUnit delayTimeUnit)
    {
      return System.currentTimeMillis() + delayTimeUnit.toMillis(expireDelay);
    }

    public T getData()
    {
      return data;
    }

    public long getCachedAtTime()
    {
      return cachedAt;
    }

    public long getExpires()
    {
      return expires;
    }

    public boolean isExpired()
    {
      // The entry counts as expired only once the current time is strictly past expires, so it is
      // still valid at exactly that millisecond.
      return expires != NO_EXPIRE && expires < System.currentTimeMillis();
    }

    @Override
    public boolean equals(Object o)
    {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      Entry<?> that = (Entry<?>) o;

      // Equality includes both timestamps, so two entries with equal data cached in different
      // milliseconds are not equal.
      if (expires != that.expires) return false;
      if (cachedAt != that.cachedAt) return false;
      return data != null ? data.equals(that.data) : that.data == null;
    }

    @Override
    public int hashCode()
    {
      int result = data != null ? data.hashCode() : 0;
      result = 31 * result + (int) (expires ^ (expires >>> 32));
      result = 31 * result + (int) (cachedAt ^ (cachedAt >>> 32));
      return result;
    }

    @Override
    public String toString()
    {
      return "StorageEntry{" +
              ", expires=" + expires +
              ", cachedAtTime=" + cachedAt +
              "data=" + data +
              '}' ;
    }
  }
}
