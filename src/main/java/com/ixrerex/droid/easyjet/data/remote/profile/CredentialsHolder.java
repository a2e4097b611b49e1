/*
 * Contract for storing and reading back one current UserCredentials value.
 */
package com.ixrerex.droid.easyjet.data.remote.profile;

import com.ixrerex.droid.easyjet.data.model.UserCredentials;

public interface CredentialsHolder {

    void set(UserCredentials credentials);

    UserCredentials get();
}
