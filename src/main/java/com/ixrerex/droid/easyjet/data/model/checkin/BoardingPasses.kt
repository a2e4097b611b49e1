/*
 * Pairs a list of user-model boarding passes with an optional error message.
 */
package com.ixrerex.droid.easyjet.data.model.checkin

import com.ixrerex.droid.easyjet.data.model.user.BoardingPass

data class BoardingPasses(
    val boardingPasses: List<BoardingPass>,
    val error: String?
)
