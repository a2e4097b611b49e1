/*
 * Outcome categories for a photo-search result, chosen by LooknBookUtils.getMatchType.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

enum class MatchType {
    EXACT,
    EXACT_NOT_NEAR,
    EXACT_WORLDWIDE,
    NO_MATCH,
    PARTIAL,
    UNKNOWN
}
