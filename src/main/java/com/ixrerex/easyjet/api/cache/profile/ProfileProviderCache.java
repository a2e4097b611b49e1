/*
 * Contract for holding a single user profile that can be read, replaced or cleared.
 */
package com.ixrerex.easyjet.api.cache.profile;

import com.ixrerex.droid.easyjet.data.model.user.UserProfile;

public interface ProfileProviderCache {
    UserProfile getUserProfile();

    void setUserProfile(UserProfile userProfile);

    void removeUserProfile();
}
