/*
 * Sorts a photo-search result into a MatchType by checking for nonzero coordinates, location
 * suggestions, subject suggestions, a confidence other than the "X" marker and particular message
 * keys. getMatchType tries the private predicates in a fixed order and returns the first one that
 * holds, so a result that meets more than one predicate gets the earlier type. Anything unmatched,
 * or a null result, is UNKNOWN.
 */
package com.ixrerex.droid.easyjet.domain.model.booking

import com.ixrerex.android.engage.utils.nullOrEmpty

// Message keys
const val NOT_FOUND_MESSAGE = "notfound"
/**
 * Each message key is lowercased before it is compared with these keys.
 */
const val NOTHING_MATCHING_MESSAGE = "nothingmatching"
const val TAGS_ONLY_MESSAGE = "tagsonly"
/**
 * A confidence value meaning no location: the exact-match predicates need any other value, while
 * the no-match and partial-match predicates need this one.
 */
const val NO_LOCATION_CONFIDENCE = "X"

class LooknBookUtils {

    private fun isExactMatch(searchImageData: SearchImageData?): Boolean =
        searchImageData?.let {
            // Only the first location suggestion is checked; a null airport or worldwide flag
            // makes this false.
            if (isLocationFound(it) && it.locationSuggestions?.isNotEmpty() == true && it.locationConfidence != NO_LOCATION_CONFIDENCE) {
                it.locationSuggestions?.first()?.airport?.isWorldwide?.not()
                    ?: false
            } else {
                false
            }
        } ?: false

    private fun isExactNotNearMatch(searchImageData: SearchImageData?): Boolean =
        searchImageData?.let {
            // A null location-suggestions list fails this check, because only an empty list
            // compares equal to true.
            isLocationFound(it) &&
            it.subjectSuggestions.nullOrEmpty().not() &&
            it.locationSuggestions?.isEmpty() == true &&
            it.locationConfidence != NO_LOCATION_CONFIDENCE
        } ?: false

    /**
     * Both coordinates must be nonzero; a zero in either one counts as no location.
     */
    private fun isLocationFound(searchImageData: SearchImageData?) =
        searchImageData != null && searchImageData.latitude != 0.0 && searchImageData.longitude != 0.0


    private fun isExactWorldwideMatch(searchImageData: SearchImageData?): Boolean =
        searchImageData?.let {
            if (isLocationFound(it)
                && it.locationSuggestions?.isNotEmpty() == true
                && it.locationConfidence != NO_LOCATION_CONFIDENCE) {
                val locationSuggestion = it.locationSuggestions?.first()
                // Needs an empty, non-null subject list. If subjects are present, every later
                // predicate also fails, so the result ends up UNKNOWN.
                locationSuggestion?.airport?.isWorldwide == true &&
                        it.subjectSuggestions?.isEmpty() == true
            } else {
                false
            }
        } ?: false

    // no location, empty location suggestions list
    // confidence X
    // a not found message and no tags only message
    private fun isNoMatch(searchImageData: SearchImageData?): Boolean =
        searchImageData?.let {
            val isNotFoundMessage = it.messages?.any { message ->
                message?.key?.lowercase() == NOT_FOUND_MESSAGE || message?.key?.lowercase() == NOTHING_MATCHING_MESSAGE
            } == true
            // A tags-only message keeps this case false, so such a result can still become PARTIAL
            // when subjects exist.
            val isTagsOnlyMessage = it.messages?.any { message ->
                message?.key?.lowercase() == TAGS_ONLY_MESSAGE
            } == true

            (isLocationFound(it).not() &&
                    it.locationSuggestions?.isEmpty() == true &&
                    it.locationConfidence == NO_LOCATION_CONFIDENCE &&
                    isNotFoundMessage &&
                    isTagsOnlyMessage.not())
        } ?: false

    // no location
    // confidence X
    // at least one subject
    private fun isPartialMatch(searchImageData: SearchImageData?): Boolean =
        searchImageData?.let {
            isLocationFound(it).not() &&
                    it.locationConfidence == NO_LOCATION_CONFIDENCE &&
                    it.subjectSuggestions.nullOrEmpty().not()
        } ?: false


    fun getMatchType(searchImageData: SearchImageData?): MatchType =
        when {
            searchImageData == null -> MatchType.UNKNOWN
            isExactMatch(searchImageData) -> MatchType.EXACT
            isExactNotNearMatch(searchImageData) -> MatchType.EXACT_NOT_NEAR
            isExactWorldwideMatch(searchImageData) -> MatchType.EXACT_WORLDWIDE
            isNoMatch(searchImageData) -> MatchType.NO_MATCH
            // Checked after NO_MATCH, so a result that meets both is reported as NO_MATCH.
            isPartialMatch(searchImageData) -> MatchType.PARTIAL
            else -> MatchType.UNKNOWN
        }
}
