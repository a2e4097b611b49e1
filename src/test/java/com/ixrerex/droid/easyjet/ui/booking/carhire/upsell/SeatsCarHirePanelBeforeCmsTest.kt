package com.ixrerex.droid.easyjet.ui.booking.carhire.upsell

import analytics.EjAnalyticsManager
import android.app.Activity
import android.view.View
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import com.ixrerex.droid.easyjet.ui.booking.carhire.helper.CTBookingDetails
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.GregorianCalendar

/**
 * The seat screen's car hire panel, set up as SeatSelectionActivity.showCarHireView sets it up, before
 * the CMS has answered (the local server gives 404): its toggle is read per language from the bundled
 * default (CmsLocaleResponse), whose entry for the app's language has no carHireBookingFlow feature, so
 * the panel hides.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class SeatsCarHirePanelBeforeCmsTest {

    @Test
    fun panelReadsTheBundledPerLanguageTogglesAndHides() {
        val app = MainApplication.getInstance()
        val userService = MainApplication::class.java.getDeclaredField("userService")
            .apply { isAccessible = true }.get(app) as EJUserService
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val panel = CarHireView(host)
        val day = GregorianCalendar(2027, 5, 10)

        panel.initialize(
            context = host,
            booking = CTBookingDetails("NCE", "Nice Airport", day, day, 1, "EUR"),
            fromPage = CTStartingPage.SEATS,
            userService = userService,
            ejAnalyticsManager = EjAnalyticsManager()
        )

        assertEquals(View.GONE, panel.visibility)
    }
}
