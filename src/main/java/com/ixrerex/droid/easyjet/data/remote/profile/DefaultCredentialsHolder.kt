/*
 * Supplies the current user's credentials from three tiers in order: an in-memory field, the plain
 * credentials kept in UserCache, then a CacheStorage entry whose username and password are
 * decrypted with the seed. A value decrypted from CacheStorage is written back through set, so
 * later reads are served by the earlier tiers. Both get and set lock on this instance.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

import com.ixrerex.droid.common.store.CacheKey
import com.ixrerex.droid.common.store.CacheStorage
import com.ixrerex.droid.easyjet.data.model.UserCredentials
import com.ixrerex.droid.common.utils.CryptoUtils
import com.ixrerex.droid.easyjet.util.Logger

class DefaultCredentialsHolder(
    private val seed: String,
    private val cacheStorage: CacheStorage,
    private val userCache: UserCache
) : CredentialsHolder {

    private var credentials: UserCredentials? = null

    companion object {
        private val CREDENTIALS_CACHE_KEY = CacheKey("credentials_cache")
    }

    private fun cacheStorageCredentials(): UserCredentials? =
        cacheStorage.getItem(CREDENTIALS_CACHE_KEY, UserCredentials::class.java)?.payload

    private fun cachedCredentialsSharefPrefs(): UserCredentials? {
        return userCache.credentials
    }

    /**
     * A UserCache hit is returned without filling the field. If decryption throws, the field keeps
     * its previous value, usually null, and set then stores that same value in UserCache.
     */
    @Synchronized
    override fun get(): UserCredentials? =
        credentials
            ?: cachedCredentialsSharefPrefs() // credentials are stored in the shared preferences First
            ?: cacheStorageCredentials()?.let {
                // cache storage holds the credentials encrypted with the seed
                try {
                    credentials = UserCredentials(
                        CryptoUtils.decrypt(seed, it.username),
                        CryptoUtils.decrypt(seed, it.password)
                    )
                } catch (e: Exception) {
                    Logger.logException(e)
                }
                set(credentials)
                credentials
            }

    @Synchronized
    override fun set(credentials: UserCredentials?) {
        // Updates memory and UserCache together, so passing null clears both.
        this.credentials = credentials
        userCache.putCredentials(credentials)
    }
}
