/*
 * Bundles the pnr string with user credentials into one immutable request value.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

import com.ixrerex.droid.easyjet.data.model.UserCredentials

data class ApisRetrievableRequest(val pnr: String, val credentials: UserCredentials)
