/*
 * Holds user credentials in plain form in memory and keeps an encrypted copy in cache storage. get
 * decrypts the stored copy on first use and reuses the result afterwards. set replaces the
 * in-memory value and rewrites or removes the stored copy. storage is field-injected, so it is
 * usable only after injection and never in the constructor.
 */
package com.ixrerex.droid.common;

import com.google.inject.Inject;
import com.ixrerex.common.api.TUserCredentials;
import com.ixrerex.droid.common.store.CacheKey;
import com.ixrerex.droid.common.store.CacheStorage;
import com.ixrerex.droid.common.utils.CryptoUtils;

import roboguice.util.Ln;

/**
 * Default implementation of {@link CredentialsHolder}.
 * All elements are encrypted with a key.
 * 
 */
public class DefaultCredentialsHolder implements CredentialsHolder {
	
	private static final CacheKey credentialsKey = CacheKey.userdata("credentials");
	
	private final String key;
	
	@Inject
	private CacheStorage storage;
	
	private TUserCredentials credentials;
	
	/**
	 * @param key to use for encrypting/decrypting the credentials
	 */
	public DefaultCredentialsHolder(final String key) {
		this.key = key;
	}
	
	/**
	 * {@inheritDoc}.
	 * @see com.ixrerex.droid.common.CredentialsHolder#get()
	 */
	public synchronized TUserCredentials get() {
		// After one successful decrypt, storage is never read again and the same instance is
		// returned each time.
		if (credentials != null) {
			return credentials;
		} else {
			final CacheStorage.Item item = storage.getItem(credentialsKey, TUserCredentials.class);
			if (item != null) {
				// return decrypted
				final TUserCredentials stored = (TUserCredentials) item.payload;
				final TUserCredentials c = new TUserCredentials();
				try {
					c.setUsername(CryptoUtils.decrypt(key, stored.getUsername()));
					c.setPassword(CryptoUtils.decrypt(key, stored.getPassword()));
				} catch (final Exception _e) {
					Ln.e(_e);
					// A failed decrypt is not cached, so every call retries it.
					return null;
				}
				credentials = c;
			}
			// This is still null when nothing is stored.
			return credentials;
		}
	}
	
	/**
	 * {@inheritDoc}.
	 * @see com.ixrerex.droid.common.CredentialsHolder#set(com.ixrerex.common.api.TUserCredentials)
	 */
	public synchronized void set(TUserCredentials credentials) {
		// The memory value is set even if encryption later fails. get then keeps returning it this
		// session while the stored entry is removed.
		this.credentials = credentials;
		TUserCredentials stored = null;
		if (credentials != null) {
			final TUserCredentials c = new TUserCredentials();
			try {
				c.setUsername(CryptoUtils.encrypt(key, credentials.getUsername()));
				c.setPassword(CryptoUtils.encrypt(key, credentials.getPassword()));
				stored = c;
			} catch (final Exception _e) {
				Ln.e(_e);
			}
		}
		if (stored != null) {
			storage.putItem(credentialsKey, stored);
		} else {
			// Reached both for a null argument and after an encryption failure.
			storage.removeItem(credentialsKey);
		}
	}
}
