/*
 * Stores each item as a JSON string in SharedPreferences, using Gson and the key's value() as the
 * preference name. Writes use apply(), so they return before the data reaches disk, while later
 * reads through the same SharedPreferences already see the new value.
 */
package com.ixrerex.easyjet.api.cache;

import android.content.SharedPreferences;

import com.google.gson.Gson;


public class EncryptedCacheStorageImpl implements EncryptedCacheStorage {
    private final Gson jsonConverter;
    private final SharedPreferences sharedPreferences;

    public EncryptedCacheStorageImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
        this.jsonConverter = new Gson();
    }

    @Override
    public <T> void putItem(Key key, T item){
        // Any object is accepted; the value read back is a new object parsed from this JSON, not
        // the same instance.
        String convertedJson = jsonConverter.toJson(item);
        sharedPreferences.edit().putString(key.value(), convertedJson).apply();
    }

    @Override
    public <T> T getItem(Key key, Class<T> cls, T defaultValue){
        // An absent key gives back defaultValue; a present one is parsed into cls, so the class
        // must match what was stored.
        String event = sharedPreferences.getString(key.value(), null);
        if(event != null) {
            return jsonConverter.fromJson(event, cls);
        }
        else{
            return defaultValue;
        }
    }

    @Override
    public void removeItem(Key key){
        sharedPreferences.edit().remove(key.value()).apply();
    }

    @Override
    public void removeAll(){
        // clear() removes every entry in this preferences file, including entries not written
        // through this class.
        sharedPreferences.edit().clear().apply();
    }
}
