package route

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.model.Route
import com.ixrerex.droid.easyjet.util.infobox.InfoBoxManager
import com.ixrerex.droid.easyjet.util.infobox.Screen

/**
 * What the flight search results show for the route of the dates just loaded: the route itself (read out to
 * screen readers) and the CMS info box entries set for that route (shown once per route while the app runs).
 */
object RouteNavigator {

    private val alertedRoutes = mutableSetOf<String>()

    fun showRouteInfo(activity: Activity, route: Route) {
        val origin = route.originAirport?.name ?: return
        val destination = route.destinationAirport?.name ?: return
        activity.window.decorView.announceForAccessibility("$origin - $destination")
    }

    fun showRouteAlerts(activity: Activity, route: Route) {
        val key = "${route.originAirport?.iata}-${route.destinationAirport?.iata}"
        if (activity.isFinishing || key in alertedRoutes) return
        val alerts = InfoBoxManager(Cms.getInstance(), MainApplication.getInstance().lowerPackageName, listOf(route))
            .getContentBannerByLanguage(Screen.CHECKOUT.name)
        if (alerts.isEmpty()) return
        alertedRoutes.add(key)
        AlertDialog.Builder(activity)
            .setMessage(alerts.joinToString("\n\n") { "${it.title}\n${it.body}" })
            .setPositiveButton(R.string.dialogue_ok, null)
            .show()
    }
}
