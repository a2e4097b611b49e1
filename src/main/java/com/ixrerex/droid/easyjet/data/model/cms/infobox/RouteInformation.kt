/*
 * Wraps a list of Route entries, compared by value as a data class.
 */
package com.ixrerex.droid.easyjet.data.model.cms.infobox

data class RouteInformation(
    val routes: List<Route>
)
