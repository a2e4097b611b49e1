/*
 * Logs a user in through the provider and keeps a successful profile in the cache.
 */
package com.ixrerex.easyjet.api.service;

import com.ixrerex.easyjet.api.cache.profile.ProfileProviderCache;
import com.ixrerex.easyjet.api.model.Login;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.easyjet.api.remote.profile.ProfileProvider;
import com.ixrerex.droid.easyjet.data.model.user.UserProfile;

public class ProfileService {

    private final ProfileProvider profileProvider;

    private final ProfileProviderCache profileProviderCache;

    public ProfileService(ProfileProvider profileProvider, ProfileProviderCache profileProviderCache) {
        this.profileProvider = profileProvider;
        this.profileProviderCache = profileProviderCache;
    }

    public UserProfile login(Login user) throws ServerException {
        // If this throws, the exception propagates before the cache is touched, so any previously
        // cached profile stays.
        UserProfile userProfile = profileProvider.loginAndGetProfile(user);
        // A null profile is not cached but is still returned.
        if (userProfile != null)
            profileProviderCache.setUserProfile(userProfile);
        return userProfile;

    }

}
