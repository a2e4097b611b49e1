/*
 * Builds an EncryptedCacheStorage whose serializer tries Thrift, then byte-array, then Java
 * serialization; the first that accepts an object wins.
 */
package com.ixrerex.droid.common.store;

public class EncryptedCacheStorageProvider extends CacheStorageProvider {

	@Override
	public CacheStorage get() {
		SmartSerializer serializer = new SmartSerializer(
				new ThriftSerializer(),
				new ByteArraySerializer(),
                new JavaSerializer());
		return new EncryptedCacheStorage(serializer, preferences);
	}
	
}
