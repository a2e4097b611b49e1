package com.ixrerex.droid.easyjet.data.model

/**
 * The signed-in user's username and password.
 */
data class UserCredentials(
    var username: String? = null,
    var password: String? = null
) : BaseData
