package com.ixrerex.droid.easyjet.jobs

import android.webkit.WebView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.FeatureToggles
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionContent
import com.ixrerex.droid.easyjet.ui.bistroandbotiquebrochure.BistroAndBoutiqueBrochureActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.SplashActivity
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The bistro and boutique brochure, as the home screen's notice opens it: the CMS's notice links in
 * app to the brochure, which asks the server for the published issue and shows its pages.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class BistroAndBoutiqueBrochureJobTest {

    @Test
    fun theHomeScreensNoticeOpensThePublishedBrochure() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        val issue = app.server.url("/brochure/spring/index.html").toString()
        val brochure = openFromTheHomeScreensNotice(app, issue)
        assertEquals("home screen", brochure.entryPoint)

        app.awaitRequest("publication")
        val pages = brochure.requireViewById<WebView>(R.id.brochureWebView)
        await { shadowOf(pages).lastLoadedUrl?.takeIf { it.isNotEmpty() } }
        assertEquals(issue, shadowOf(pages).lastLoadedUrl)
    }

    @Test
    fun viewOnlineOnTheDownloadWarningShowsTheBrochureOnline() {
        // With caching on, on a mobile network (Robolectric's default active network is cellular) and
        // no issue on the device, the brochure first warns of the download.
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        app.answers["feature.toggles.android"] = MockResponse().setBody("""{"features":[{"name":"eatDrinkShopBrochureCaching","enabled":true}]}""")
        Cms.getInstance().requestUpdate(FeatureToggles::class.java)
        await { Cms.getInstance().get(FeatureToggles::class.java).getFeature("eatDrinkShopBrochureCaching")?.takeIf { it.isEnabled } }
        val issue = app.server.url("/brochure/spring/index.html").toString()
        val brochure = openFromTheHomeScreensNotice(app, issue)

        val warning = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<android.view.View>(R.id.cancel) != null } }
        warning.requireViewById<android.view.View>(R.id.cancel).performClick()
        val pages = brochure.requireViewById<WebView>(R.id.brochureWebView)
        assertEquals(issue, shadowOf(pages).lastLoadedUrl)
    }

    /** The home screen's notice, linking in app to the brochure, opens it; the server publishes the issue at [issue]. */
    private fun openFromTheHomeScreensNotice(app: LocalServerApplication, issue: String): BistroAndBoutiqueBrochureActivity {
        val notice = """{"enabled":true,"title":"New on board","description":"Our spring menu","linkEnabled":true,
            "linkTitle":"See the brochure","linkType":"In App","inAppDeepLink":"bistroAndBoutiqueMagazine"}"""
        app.answers["client.major.disruption.android"] = MockResponse().setBody(
            listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":$notice" })
        Cms.getInstance().requestUpdate(MajorDisruptionContent::class.java)
        await { Cms.getInstance().get(MajorDisruptionContent::class.java).en?.takeIf { it.isEnabled } }
        app.answers["publication"] = MockResponse().setBody(
            """{"issueName":"Spring","version":"7","publishDate":"2026-03-01","expiryDate":"2099-01-01","url":"$issue","fileSize":"25500000"}""")

        // The launcher's splash opens the home screen once its motion transition completes.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val motion = splash.requireViewById<MotionLayout>(R.id.motionLayoutContainer)
        val field = MotionLayout::class.java.getDeclaredField("mTransitionListener").apply { isAccessible = true }
        (field.get(motion) as MotionLayout.TransitionListener).onTransitionCompleted(motion, R.id.splash_end)
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The home screen shows the notice; its link opens the brochure.
        val dialog = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialog.requireViewById<android.view.View>(R.id.moreInformation).performClick()
        return next(home, BistroAndBoutiqueBrochureActivity::class.java)
    }
}
