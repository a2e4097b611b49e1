/*
 * Implements SharedPreferences by forwarding every call, unchanged, to one wrapper that
 * EncryptedPreferences.encrypt builds around the app-private preferences file
 * "SecuredPreferences". Reads, edits and change listeners all go through that wrapper, so whatever
 * it does to keys and values applies on every path.
 */
package com.ixrerex.android.identity.auth.client.impl;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.ixrerex.android.encryption.EncryptedPreferences;

import java.util.Map;
import java.util.Set;

/**
 * The identity client's own preferences file, with hashed keys and encrypted values.
 */
public class SecuredPreferences implements SharedPreferences {

    private final SharedPreferences preferences;

    public SecuredPreferences(Context context) {
        // Each new instance builds its own wrapper over the same file, so several instances see
        // the same stored data.
        preferences = EncryptedPreferences.encrypt(context,
                context.getSharedPreferences("SecuredPreferences", Context.MODE_PRIVATE));
    }

    @Override
    public Map<String, ?> getAll() {
        return preferences.getAll();
    }

    @Nullable
    @Override
    public String getString(String key, @Nullable String defValue) {
        return preferences.getString(key, defValue);
    }

    @Nullable
    @Override
    public Set<String> getStringSet(String key, @Nullable Set<String> defValues) {
        return preferences.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return preferences.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        return preferences.contains(key);
    }

    @Override
    public Editor edit() {
        // The editor comes from the wrapper, so values written through it take the same path the
        // getters read from.
        return preferences.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        // Listeners are registered with the wrapper, not with the raw file, so the keys they
        // receive are whatever the wrapper reports.
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }
}
