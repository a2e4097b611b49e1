/*
 * Keeps one user profile in an encrypted cache under a fixed key, so get, set and remove all touch
 * the same single entry. Each method builds its typed key afresh from the same string before it
 * calls the storage.
 */
package com.ixrerex.easyjet.api.cache.profile;

import com.ixrerex.easyjet.api.cache.EncryptedCacheStorage;
import com.ixrerex.easyjet.api.cache.Key;
import com.ixrerex.droid.easyjet.data.model.user.UserProfile;

public class ProfileProviderCacheImpl implements ProfileProviderCache {

    private final EncryptedCacheStorage cacheStorage;

    /**
     * Shared by all three methods, so changing it leaves any profile stored under the old key
     * unreachable.
     */
    private final String userProfileKey = "USER_PROFILE_KEY";

    public ProfileProviderCacheImpl(EncryptedCacheStorage cacheStorage) {
        this.cacheStorage = cacheStorage;
    }

    @Override
    public UserProfile getUserProfile() {
        Key<UserProfile> key = Key.build(userProfileKey);
        return cacheStorage.getItem(key, UserProfile.class, null);
    }

    @Override
    public void setUserProfile(UserProfile userProfile) {
        Key<UserProfile> key = Key.build(userProfileKey);
        cacheStorage.putItem(key, userProfile);
    }

    @Override
    public void removeUserProfile() {
        Key<UserProfile> key = Key.build(userProfileKey);
        cacheStorage.removeItem(key);
    }
}
