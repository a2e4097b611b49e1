package com.ixrerex.droid.easyjet.domain.model

import com.ixrerex.droid.easyjet.data.model.BaseData

/**
 * The user's credentials as sent in a request body.
 */
data class Credentials(
    val username: String? = null,
    val password: String? = null
) : BaseData
