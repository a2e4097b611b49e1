/*
 * Wraps the nullable list of destination groups that each language entry of
 * FeaturedDestinationsResponse carries.
 */
package com.ixrerex.droid.easyjet.data.model.cms

data class FeaturedDestinations(
    val featuredDestinations: List<Destinations>?
)
