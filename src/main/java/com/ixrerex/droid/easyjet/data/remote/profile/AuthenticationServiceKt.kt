/*
 * Fixed password used for every guest login and for every guest credential save.
 */
package com.ixrerex.droid.easyjet.data.remote.profile

const val GUEST_PASSWORD = "GUEST_PASSWORD_PLACEHOLDER"
