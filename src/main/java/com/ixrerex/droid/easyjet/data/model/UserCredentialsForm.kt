/*
 * Pairs optional UserCredentials with a rememberMe flag that defaults to false.
 */
package com.ixrerex.droid.easyjet.data.model

data class UserCredentialsForm(
    var rememberMe:Boolean = false,
    var credentials: UserCredentials? = null
) : BaseData
