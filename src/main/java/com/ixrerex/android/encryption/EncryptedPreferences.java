package com.ixrerex.android.encryption;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.ixrerex.android.encryption.cipher.Encryptor;
import com.ixrerex.android.encryption.hash.HashAlgo;
import com.ixrerex.android.encryption.hash.Hasher;
import com.ixrerex.android.encryption.internal.CollectionUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * {@link android.content.SharedPreferences} wrapper that stores hashed keys and encrypted values.
 */
public final class EncryptedPreferences implements SharedPreferences {

    private final Encryptor encryptor;
    private final Hasher hasher;
    private final SharedPreferences preferences;

    /**
     * Creates a new instance of {@link EncryptedPreferences} based on the given shared preferences
     *
     * @param context     the application's context
     * @param preferences the {@link SharedPreferences} to encrypt
     * @return a new instance of {@link SharedPreferences} where all data is encrypted
     */
    public static SharedPreferences encrypt(Context context, SharedPreferences preferences) {
        Encryptor encryptor = AndroidEncryption.encrypter(context);
        Hasher hasher = AndroidEncryption.hasher();
        return new EncryptedPreferences(encryptor, hasher, preferences);
    }

    private EncryptedPreferences(Encryptor encryptor, Hasher hasher, SharedPreferences preferences) {
        this.encryptor = encryptor;
        this.hasher = hasher;
        this.preferences = preferences;
    }

    /**
     * @throws UnsupportedOperationException always
     */
    @Override
    public Map<String, ?> getAll() {
        // Stored keys are hashes and cannot be turned back into names, so a name-to-value map
        // cannot be built.
        throw new UnsupportedOperationException("Operation Not Supported!");
    }

    /**
     * A plaintext entry under the raw key is treated as data written before encryption. It is
     * read, removed, rewritten through the encrypting editor and returned, so each key migrates on
     * its first read. The remove and the rewrite are two separate apply() calls, not one atomic
     * commit.
     */
    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {

        //If the old versions are still present. Update to new encyption format and delete
        if (preferences.contains(key)) {
            String oldValue = preferences.getString(key, defValue);
            preferences.edit().remove(key).apply();
            edit().putString(key, oldValue).apply();
            return oldValue;
        }

        String decryptedValue = getDecryptedValue(key);
        // Reads hash the key with SHA-384 explicitly, while writes and contains() use hash(key).
        // Both must give the same string, or stored values are not found.
        if (decryptedValue == null) return defValue;
        return decryptedValue;
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValue) {

        //If the old versions are still present. Update to new encyption format and delete
        if (preferences.contains(key)) {
            Set<String> oldValue = preferences.getStringSet(key, defValue);
            preferences.edit().remove(key).apply();
            edit().putStringSet(key, oldValue).apply();
            return oldValue;
        }

        String decryptedValue = getDecryptedValue(key);
        if (decryptedValue == null) {
            return defValue;
        }
        // An empty set is stored as an empty string, which reads back as an empty set.
        return CollectionUtils.stringToStringSet(decryptedValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        //If the old versions are still present. Update to new encyption format and delete
        if (preferences.contains(key)) {
            // Here the encrypted copy is written before the plaintext entry is removed; getString
            // and getStringSet remove first.
            int oldValue = preferences.getInt(key, defValue);
            edit().putInt(key, oldValue).apply();
            preferences.edit().remove(key).apply();
            return oldValue;
        }
        String decryptedValue = getDecryptedValue(key);
        if (decryptedValue == null) return defValue;
        // parseInt throws NumberFormatException if the decrypted text is not an integer, for
        // example when putString stored a value under the same key.
        return Integer.parseInt(decryptedValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        //If the old versions are still present. Update to new encyption format and delete
        if (preferences.contains(key)) {
            long oldValue = preferences.getLong(key, defValue);
            edit().putLong(key, oldValue).apply();
            preferences.edit().remove(key).apply();
            return oldValue;
        }
        String decryptedValue = getDecryptedValue(key);
        if (decryptedValue == null) return defValue;
        return Long.parseLong(decryptedValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        //If the old versions are still present. Update to new encyption format and delete
        if (preferences.contains(key)) {
            float oldValue = preferences.getFloat(key, defValue);
            edit().putFloat(key, oldValue).apply();
            preferences.edit().remove(key).apply();
            return oldValue;
        }
        String decryptedValue = getDecryptedValue(key);
        if (decryptedValue == null) return defValue;
        return Float.parseFloat(decryptedValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        //If the old versions are still present. Update to new encyption format and delete
        if (preferences.contains(key)) {
            boolean oldValue = preferences.getBoolean(key, defValue);
            edit().putBoolean(key, oldValue).apply();
            preferences.edit().remove(key).apply();
            return oldValue;
        }
        String decryptedValue = getDecryptedValue(key);
        if (decryptedValue == null) return defValue;
        // parseBoolean returns false for any text other than "true" (ignoring case) and never
        // throws, so defValue is not used for unparseable text.
        return Boolean.parseBoolean(decryptedValue);
    }

    @Override
    public boolean contains(String s) {
        // Checks only the hashed key, so a plaintext entry that has not yet migrated is not seen.
        return preferences.contains(hasher.hash(s));
    }

    @Override
    public EncryptedEditor edit() {
        // Each call wraps a new backing editor, so changes made through separate edit() calls are
        // applied separately.
        return new EncryptedEditor(encryptor, hasher, preferences.edit());
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        // Listeners sit on the backing preferences, so they receive hashed keys, not the names
        // passed to put.
        preferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        preferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
    }


    @Nullable
    private String getDecryptedValue(String key) {
        String hashedKey = hasher.hash(key, HashAlgo.SHA384);
        String decryptedValue = preferences.getString(hashedKey, null);
        // A missing entry gives null, and callers then return defValue.
        if (decryptedValue == null) return null;
        return encryptor.decrypt(decryptedValue);
    }

    /**
     * Editor that hashes keys and stores every value as an encrypted string.
     */
    private final class EncryptedEditor implements SharedPreferences.Editor {

        private final Encryptor encryptor;
        private final Hasher hasher;
        private final SharedPreferences.Editor editor;

        EncryptedEditor(Encryptor encryptor, Hasher hasher, SharedPreferences.Editor editor) {
            this.encryptor = encryptor;
            this.hasher = hasher;
            this.editor = editor;
        }

        @Override
        public SharedPreferences.Editor putString(String key, @Nullable String value) {
            String hashedKey = hasher.hash(key);
            String encryptedValue = encryptor.encrypt(value);
            editor.putString(hashedKey, encryptedValue);
            return this;
        }

        @Override
        public SharedPreferences.Editor putStringSet(String key, @Nullable Set<String> values) {
            // A null set is stored as an encrypted empty set, not removed.
            Set<String> safeValue = values == null ? Collections.emptySet() : values;
            // Example: a two-element set becomes "X,Y", where X and Y are the encoded elements, in
            // HashSet iteration order. Reading it back relies on the encoded form never containing
            // a comma.
            String data = CollectionUtils.stringSetToString(safeValue);
            String encryptedValue = encryptor.encrypt(data);
            String hashedKey = hasher.hash(key);
            editor.putString(hashedKey, encryptedValue);
            return this;
        }

        @Override
        public SharedPreferences.Editor putInt(String key, int value) {
            String hashedKey = hasher.hash(key);
            String stringValue = Integer.toString(value);
            String encryptedValue = encryptor.encrypt(stringValue);
            editor.putString(hashedKey, encryptedValue);
            return this;
        }

        @Override
        public SharedPreferences.Editor putLong(String key, long value) {
            String hashedKey = hasher.hash(key);
            String stringValue = Long.toString(value);
            String encryptedValue = encryptor.encrypt(stringValue);
            editor.putString(hashedKey, encryptedValue);
            return this;
        }

        @Override
        public SharedPreferences.Editor putFloat(String key, float value) {
            String hashedKey = hasher.hash(key);
            String stringValue = Float.toString(value);
            String encryptedValue = encryptor.encrypt(stringValue);
            editor.putString(hashedKey, encryptedValue);
            return this;
        }

        @Override
        public SharedPreferences.Editor putBoolean(String key, boolean value) {
            String hashedKey = hasher.hash(key);
            String stringValue = Boolean.toString(value);
            String encryptedValue = encryptor.encrypt(stringValue);
            editor.putString(hashedKey, encryptedValue);
            return this;
        }

        @Override
        public SharedPreferences.Editor remove(String key) {
            editor.remove(hasher.hash(key));
            return this;
        }

        @Override
        public SharedPreferences.Editor clear() {
            // Clears the backing editor and returns this wrapper, so chained calls still hash keys
            // and encrypt values.
            editor.clear();
            return this;
        }

        @Override
        public boolean commit() {
            return editor.commit();
        }

        @Override
        public void apply() {
            editor.apply();
        }
    }
}
