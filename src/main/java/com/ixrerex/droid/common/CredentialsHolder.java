package com.ixrerex.droid.common;

import com.ixrerex.common.api.TUserCredentials;

/**
 * Source of the current user credentials; get returns them decrypted.
 */
public interface CredentialsHolder {
	
	/**
	 * Get the credentials, decrypted.
	 *
	 * @return user credentials
	 */
	TUserCredentials get();
	
	/**
	 * Set the credentials. Should encrypt the credentials in the persistent cache
	 * storage.
	 *
	 * @param c user credentials
	 */
	void set(TUserCredentials c);
}
