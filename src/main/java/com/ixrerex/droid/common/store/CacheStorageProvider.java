/*
 * Builds a new CacheStorageImpl on each get. It uses a SmartSerializer over the Thrift, byte-array
 * and Java serializers, in that order, plus the injected preferences.
 */
package com.ixrerex.droid.common.store;

import android.content.SharedPreferences;

import com.google.inject.Inject;
import com.google.inject.Provider;

public class CacheStorageProvider implements Provider<CacheStorage> {

    @Inject
    SharedPreferences preferences;

    @Override
    public CacheStorage get() {
        SmartSerializer serializer = new SmartSerializer(
                new ThriftSerializer(),
                new ByteArraySerializer(),
                new JavaSerializer());
        return new CacheStorageImpl(serializer, preferences);
    }
}
