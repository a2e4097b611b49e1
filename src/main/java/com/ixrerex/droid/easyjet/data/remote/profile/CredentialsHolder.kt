/*
 * Contract for reading and replacing the current user's credentials, where null means none.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

import com.ixrerex.droid.easyjet.data.model.UserCredentials

interface CredentialsHolder {
    fun get(): UserCredentials?
    fun set(credentials: UserCredentials?)
}
