/*
 * Keeps a count of how often each airport has been chosen, stored in the app's private shared
 * preferences. Each key holds one JSON object that maps an IATA code to an integer. The origin and
 * destination entry points take the matching airport code from a route. They then pass it, with
 * their own key, to a shared increment routine. A null route, airport or code skips the update.
 */
package com.ixrerex.droid.easyjet.ui.booking.search

import android.content.Context
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.util.Logger
import org.json.JSONException
import org.json.JSONObject

object AirportRecommendationUtil {

    const val ORIGIN_COUNT_KEY = "origin_count_key"
    const val DESTINATION_COUNT_KEY = "destination_count_key"

    @Throws(JSONException::class)
    fun incrementOriginCount(context: Context, route: Route?) {
        route?.originAirport?.iata?.let { incrementRouteCount(context, ORIGIN_COUNT_KEY, it) }
    }

    @Throws(JSONException::class)
    fun incrementDestinationCount(context: Context, route: Route?) {
        route?.destinationAirport?.iata?.let { incrementRouteCount(context, DESTINATION_COUNT_KEY, it) }
    }

    @Throws(JSONException::class)
    private fun incrementRouteCount(context: Context, keyRoute: String, iata: String?) {
        // The preferences file is named after the package, and keyRoute selects either the origin
        // map or the destination map inside it.
        val mPrefs = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val routeStr = mPrefs.getString(keyRoute, "") ?: ""
        val jsonRoute: JSONObject

        val editor = mPrefs.edit()

        if (routeStr.isNotEmpty()) {
            jsonRoute = JSONObject(routeStr)
            // A code that is already stored is incremented, so {"LGW":2} becomes {"LGW":3}. A code
            // that is absent or null in the object is written as 1.
            if (iata != null && iata.isNotBlank() && !jsonRoute.isNull(iata)) {
                val routeCount = jsonRoute.getInt(iata)
                jsonRoute.put(iata, routeCount + 1)
            } else {
                jsonRoute.put(iata, 1)
            }

            editor.putString(keyRoute, jsonRoute.toString()).apply()

        } else {
            // When nothing is stored yet, a new object is started with this code at 1. A
            // JSONException on this path is logged and not rethrown.
            jsonRoute = JSONObject()
            try {
                jsonRoute.put(iata, 1)
                editor.putString(keyRoute, jsonRoute.toString()).apply()
            } catch (e: JSONException) {
                Logger.logException(e)
            }

        }
    }

}
