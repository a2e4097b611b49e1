/*
 * Keeps cached objects as files, each sealed with AES before SmartSerializer writes it, with a
 * small in-memory LRU layer in front. getItem checks the file's existence and age first, then
 * serves from memory, and otherwise reads and decrypts the file. writeItem replaces the file,
 * records an encrypted flag in SharedPreferences and refreshes memory. Files found without that
 * flag are read as plain serialized data and rewritten encrypted. An enabled switch, mirrored from
 * the cacheEnabledPref preference, turns reads, writes and removals into no-ops, while clear and
 * size ignore it; get, put, remove and clear are synchronized on the instance.
 */
package com.ixrerex.droid.common.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.inject.Inject;
import com.ixrerex.droid.common.Configuration;
import com.ixrerex.droid.common.TUtils;
import com.ixrerex.droid.common.utils.IOUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SealedObject;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import roboguice.util.Ln;

public class EncryptedCacheStorage implements SharedPreferences.OnSharedPreferenceChangeListener, CacheStorage {

    /**
     * Memory copies of recently read or written items; they are consulted only after the backing
     * file passes the existence and age checks, so a deleted or expired file is never served from
     * memory.
     */
    private final MemCache memCache;
    private final SmartSerializer serializer;
    /**
     * May stay null, in which case enabled keeps its default and isEncrypted reports false.
     * Besides the enable switch it holds one boolean per cache key string marking that file as
     * encrypted.
     */
    private SharedPreferences preferences;
    /**
     * Checked at the start of getItem, putItem and removeItem; onSharedPreferenceChanged rewrites
     * it, so a later preference change overrides setEnabled.
     */
    private boolean enabled = true;
    /**
     * Derived lazily by getSecretKey, then reused for every later encrypt and decrypt.
     */
    private SecretKey key;

    @Inject
    public EncryptedCacheStorage(final SmartSerializer serializer, final SharedPreferences preferences) {
        // Two LRU maps of 20 entries each: one for SOFT keys, one for all other types.
        memCache = new MemCache(20, 20);
        this.serializer = serializer;

        if (preferences != null) {
            this.preferences = preferences;
            // Starts from the stored switch, defaulting to true, and listens for later changes to
            // it.
            enabled = preferences.getBoolean("cacheEnabledPref", true);
            preferences.registerOnSharedPreferenceChangeListener(this);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * SOFT entries live in the app cache directory and every other type in the private userdata
     * directory, so the same key string under different types maps to different files.
     */
    private File getDirectory(final EntryType entryType) {
        if (entryType == EntryType.SOFT)
            return Configuration.get().getContext().getCacheDir();
        else
            return Configuration.get().getContext().getDir("userdata", Context.MODE_PRIVATE);
    }

    /**
     * The key string is used directly as the file name inside that directory.
     */
    protected File getFile(final CacheKey cacheKey) {
        return new File(getDirectory(cacheKey.getEntryType()), cacheKey.getKey());
    }

    /**
     * Close errors are swallowed, so cleanup in the catch and finally blocks does not replace the
     * original outcome. A null stream is skipped, which covers a failure before the stream was
     * opened.
     */
    protected void close(Closeable os) {
        if (os == null)
            return;
        try {
            os.close();
        } catch (Exception ignored) {
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> Item<T> getItem(final CacheKey cacheKey, final Class<T> expectedType) {
        if (!enabled) {
            return null;
        }
        long expiry = cacheKey.getCacheExpiry();
        // TODAY sets the allowed age to the time elapsed since TUtils.getTodayMidnight, so
        // anything written before that point is stale. At 10:00 the limit is 10 hours, and a file
        // written at 23:00 the previous day (11 hours old) is deleted.
        if (expiry == CacheKey.TODAY) {
            final long todayStart = TUtils.getTodayMidnight().getTimeInMillis();
            final long timeFromDayStart = System.currentTimeMillis() - todayStart;
            expiry = timeFromDayStart;
        }
        FileInputStream is = null;
        try {
            final File file = getFile(cacheKey);
            if (!file.exists()) {
                return null;
            }
            final long lastModified = file.lastModified();
            // Only a positive expiry enforces an age limit; zero or a negative value skips the
            // check. Expired files are deleted before the memory copy is looked at.
            if (expiry > 0 && System.currentTimeMillis() - lastModified > expiry) {
                file.delete();
                return null;
            }
            // A memory entry whose payload has a different type than requested is dropped, and the
            // file is read again. A null payload is returned for any requested type.
            if (memCache.contains(cacheKey)) {
                final Item<T> item = (Item<T>) memCache.get(cacheKey);
                if (item.payload == null || expectedType.isInstance(item.payload)) {
                    return item;
                } else {
                    memCache.remove(cacheKey);
                }
            }
            is = new FileInputStream(file);
            Object payload;
            // The flag set by markEncrypted picks the branch. Flagged files hold a SealedObject;
            // unflagged ones hold the plain payload.
            if (isEncrypted(cacheKey)) {
                final Object deserialized = serializer.deserialize(is);
                payload = decrypt((SealedObject) deserialized);
            } else {
                payload = serializer.deserialize(is);
                //re-encrypt the file, only runs on first opening.
                putItem(cacheKey, payload);
            }
            // A wrong type throws into the catch below, which deletes the entry. A null payload
            // from an empty file takes the same path.
            if (expectedType.isInstance(payload)) {
                final Item<Object> item = new Item<Object>(cacheKey.getKey(), payload, lastModified, null);
                memCache.put(cacheKey, item);
                return (Item<T>) item;
            } else {
                throw new IllegalStateException("invalid type of stored item");
            }
        } catch (Exception ex) {
            // Any read, decryption or type failure closes the stream and removes the entry from
            // memory and disk, so a corrupt file is not read again; the caller just gets null.
            System.out.println("Marek: Exception: " + ex.toString());
            close(is);
            removeItem(cacheKey);
            return null;
        } finally {
            close(is);
        }
    }

    /**
     * Without preferences every file counts as unencrypted.
     */
    private boolean isEncrypted(final CacheKey cacheKey) {
        return preferences != null ? preferences.getBoolean(cacheKey.getKey(), false) : false;
    }

    /**
     * commit writes synchronously, so the flag is stored before writeItem returns.
     */
    private void markEncrypted(final CacheKey cacheKey) {
        if (preferences != null) {
            preferences.edit().putBoolean(cacheKey.getKey(), true).commit();
        }
    }

    @Override
    public synchronized void putItem(final CacheKey cacheKey, final Object item) {
        if (!enabled) {
            return;
        }
        // Non-serializable objects are not cached, because encrypt must cast the item to
        // Serializable to seal it.
        if (!(item instanceof Serializable)) {
            return;
        }
        writeItem(cacheKey, item);
    }

    private synchronized void writeItem(final CacheKey cacheKey, final Object item) {
        FileOutputStream os = null;
        Object encrypted = null;
        try {
            final File file = getFile(cacheKey);
            // The old memory copy and file are dropped first. If the file can't be recreated, the
            // entry is left absent rather than stale.
            memCache.remove(cacheKey);
            if (file.exists())
                file.delete();
            if (!file.createNewFile()) {
                Ln.w("can't create a file '%s'", cacheKey);
                return;
            }
            os = new FileOutputStream(file);
            // SmartSerializer receives the SealedObject, not the raw payload, so the format is
            // chosen for the sealed wrapper rather than the payload's own type.
            encrypted = encrypt(item);
            serializer.serialize(encrypted, os);
            final Item<Object> cacheItem = new Item<Object>(cacheKey.getKey(), item, file.lastModified(), null);
            // Reached only after serialization succeeds; if encrypt or serialize throws, the flag
            // keeps its old value and the exception is only logged.
            markEncrypted(cacheKey);
            // Byte array payloads are written to disk but not kept in memory.
            final boolean memCacheDisabled = item != null
                    && item.getClass().isArray()
                    && item.getClass().getComponentType() == byte.class;
            if (!memCacheDisabled) {
                memCache.put(cacheKey, cacheItem);
            }
        } catch (Exception ex) {
            Ln.w(ex, "cant store cached result '%s'", cacheKey);
        } finally {
            close(os);
        }
    }

    private SecretKey getSecretKey() throws NoSuchAlgorithmException, InvalidKeySpecException {
        if (key == null) {
            // The key depends on the device's ANDROID_ID: the id is the password and its reversed
            // bytes are the salt, so files decrypt only while that id is unchanged.
            final String androidId = Settings.Secure.getString(Configuration.get().getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            final String idSalt = new StringBuilder(androidId).reverse().toString();
            byte[] salt = idSalt.getBytes();

            final SecretKeyFactory factory = SecretKeyFactory
                    .getInstance("PBKDF2WithHmacSHA1");

            // PBKDF2 runs with an iteration count of 12 and a 128-bit output, and the raw bytes
            // are re-wrapped as an AES key for the Cipher.
            final SecretKey tmp = factory.generateSecret(new PBEKeySpec(androidId
                    .toCharArray(), salt, 12, 128));
            key = new SecretKeySpec(tmp.getEncoded(), "AES");
        }
        return key;
    }

    private Object decrypt(final SealedObject sealed) throws NoSuchAlgorithmException,
            InvalidKeySpecException,
            NoSuchPaddingException,
            InvalidKeyException,
            IllegalBlockSizeException,
            IOException,
            ClassNotFoundException,
            BadPaddingException {
        // Sealing and unsealing both use Cipher.getInstance("AES") with the same derived key, so
        // these settings must stay identical for existing files to open.
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey());
        return sealed.getObject(cipher);
    }

    private SealedObject encrypt(final Object item) throws NoSuchAlgorithmException,
            NoSuchPaddingException,
            InvalidKeySpecException,
            InvalidKeyException,
            IllegalBlockSizeException,
            IOException {
        final Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey());
        return new SealedObject((Serializable) item, cipher);
    }

    @Override
    public synchronized void removeItem(final CacheKey cacheKey) {
        // While disabled, neither the memory copy nor the file is removed.
        if (!enabled) {
            return;
        }
        try {
            memCache.remove(cacheKey);
            final File file = getFile(cacheKey);
            if (!file.exists()) {
                return;
            }
            file.delete();
        } catch (Exception ex) {
            Ln.e(ex, "attempt to delete '%s'", cacheKey);
        }
    }

    /**
     * Indicated if current cache is enabled
     *
     * @return true/false
     */
    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public synchronized void clear(EntryType type) {
        // Runs regardless of the enabled switch: files are deleted first, then the matching memory
        // map is cleared.
        IOUtils.deleteContent(getDirectory(type));
        memCache.clear(type);
    }

    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPreferences, final String key) {
        // Only the cache switch is tracked here; the per-key encrypted flags in the same
        // preferences are ignored.
        if ("cacheEnabledPref".equals(key)) {
            enabled = sharedPreferences.getBoolean("cacheEnabledPref", true);
        }
    }

    @Override
    public long size(EntryType entryType) {
        // Reports disk usage of the type's directory only, not the memory cache.
        return IOUtils.folderSize(getDirectory(entryType));
    }

    /**
     * Entries are split by type, so a SOFT key and a persistent key with the same string stay
     * separate. Each SimpleLRUMap evicts its least recently accessed entry once it grows past
     * capacity.
     */
    private static class MemCache {

        private Map<String, Item<?>> softEntries;
        private Map<String, Item<?>> persistentEntries;

        MemCache(final int softCapacity, final int persistentCapacity) {
            softEntries = new SimpleLRUMap<String, Item<?>>(softCapacity);
            persistentEntries = new SimpleLRUMap<String, Item<?>>(persistentCapacity);
        }

        private Map<String, Item<?>> entriesFor(final EntryType type) {
            return type == EntryType.SOFT
                    ? softEntries
                    : persistentEntries;
        }

        public boolean contains(final CacheKey cacheKey) {
            // A null key counts as absent; get and remove handle it the same way.
            return cacheKey != null ? entriesFor(cacheKey.getEntryType()).containsKey(cacheKey.getKey()) : false;
        }

        public void put(final CacheKey cacheKey, final Item<?> item) {
            // A null item acts as a removal, so the maps never hold null values.
            if (item != null) {
                entriesFor(cacheKey.getEntryType()).put(cacheKey.getKey(), item);
            } else {
                remove(cacheKey);
            }
        }

        public void remove(final CacheKey cacheKey) {
            if (cacheKey != null) {
                entriesFor(cacheKey.getEntryType()).remove(cacheKey.getKey());
            }
        }

        public Item<?> get(final CacheKey cacheKey) {
            return cacheKey == null ? null : entriesFor(cacheKey.getEntryType()).get(cacheKey.getKey());
        }

        public void clear(final EntryType type) {
            entriesFor(type).clear();
        }
    }

}
