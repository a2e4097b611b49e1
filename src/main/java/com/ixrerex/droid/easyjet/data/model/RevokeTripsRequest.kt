/*
 * Immutable request with a pnrs list and a user UUID; both must be given, and it does not
 * implement BaseData.
 */
package com.ixrerex.droid.easyjet.data.model

data class RevokeTripsRequest(
    val pnrs: List<String>,
    val userUuid: String
)
