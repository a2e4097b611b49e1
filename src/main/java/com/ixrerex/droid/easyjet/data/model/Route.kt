/*
 * Holds a route as optional origin and destination airports, defaulting null.
 */
package com.ixrerex.droid.easyjet.data.model

data class Route(var originAirport: Airport? = null, var destinationAirport: Airport? = null) : BaseData
