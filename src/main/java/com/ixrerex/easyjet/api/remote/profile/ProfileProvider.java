/*
 * Logs a user in and returns the resulting profile, throwing ServerException when the server call
 * fails.
 */
package com.ixrerex.easyjet.api.remote.profile;

import com.ixrerex.easyjet.api.model.Login;
import com.ixrerex.easyjet.api.remote.exception.ServerException;
import com.ixrerex.droid.easyjet.data.model.user.UserProfile;

public interface ProfileProvider {
    UserProfile loginAndGetProfile(Login user) throws ServerException;
}
