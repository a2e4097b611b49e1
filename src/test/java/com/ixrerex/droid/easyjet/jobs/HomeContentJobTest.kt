/*
 * Both tests put a CMS home screen on the local server, repeat the same JSON under seven language
 * keys, and ask Cms to update. They wait until the en model holds the menu groups. They then
 * launch SplashActivity with the launcher intent and call its private transition listener as a
 * finished transition would. MainActivity is built from the intent the splash started, and the
 * tests find its HomeScreenFragment. The first test checks the shelves and a tile's link into
 * GenericWebviewActivity. The second test checks which call-to-action buttons each tab shows.
 */
package com.ixrerex.droid.easyjet.jobs

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.constraintlayout.motion.widget.MotionLayout
import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.GenericWebviewActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.home.SplashActivity
import com.ixrerex.droid.easyjet.ui.home.models.HomeScreenCmsModel
import com.ixrerex.droid.easyjet.ui.home.views.HomePageContentFragment
import com.ixrerex.droid.easyjet.ui.home.views.HomeScreenFragment
import com.ixrerex.droid.easyjet.ui.home.views.ShelfContentItemView
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The home screen's content: the CMS's home screen gives the flights page two shelves of tiles; the
 * home screen shows them on its first page, and a tile that links to an internal page opens that page
 * in the generic web view.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class HomeContentJobTest {

    @Test
    fun aShelfsTileOpensItsPage() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        // The page's address is on the local server, so the web view's loaded URL can be compared
        // with it exactly.
        val page = app.server.url("/summer-sun").toString()
        // Builds one tile's JSON with an INTERNAL link, using the title for its image name and
        // analytics event.
        val tile = { title: String, url: String ->
            """{"title":"$title","body":"","imageName":"$title.png","linkType":"INTERNAL","linkUrl":"$url","analyticsEvent":"$title"}""" }
        // Builds one active simple shelf around the given tiles.
        val shelf = { title: String, tiles: String -> """{"active":true,"title":"$title","type":"simple","subType":"","tiles":[$tiles],"headers":[]}""" }
        // One FLIGHTS group with two shelves: Inspiration with two tiles and Deals with one. The
        // welcome title is checked on the header.
        val home = """{"welcome":{"loggedOut":{"active":true,"title":"Where to next?","body":"Find your flight"}},
            "menuGroups":[{"visible":true,"groupName":"FLIGHTS","shelves":[
            ${shelf("Inspiration", tile("Summer sun", page) + "," + tile("City breaks", app.server.url("/city").toString()))},
            ${shelf("Deals", tile("Winter deals", app.server.url("/winter").toString()))}]}]}"""
        app.answers["client.home.screen.android"] = MockResponse().setBody(
            listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":$home" })
        // The update is requested and then awaited until menuGroups is non-empty, so the home
        // screen built later reads a filled model.
        Cms.getInstance().requestUpdate(HomeScreenCmsModel::class.java)
        await { Cms.getInstance().get(HomeScreenCmsModel::class.java).en.menuGroups.takeIf { it.isNotEmpty() } }

        // The launcher's splash opens the home screen once its motion transition completes.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val motion = splash.requireViewById<MotionLayout>(R.id.motionLayoutContainer)
        // The listener is read from MotionLayout's private mTransitionListener field; calling
        // onTransitionCompleted with splash_end opens the home screen.
        val field = MotionLayout::class.java.getDeclaredField("mTransitionListener").apply { isAccessible = true }
        (field.get(motion) as MotionLayout.TransitionListener).onTransitionCompleted(motion, R.id.splash_end)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        // The home screen's first page shows the two shelves, their titles and tiles.
        val homeScreen = await { main.supportFragmentManager.fragments.filterIsInstance<HomeScreenFragment>().firstOrNull() }
        assertEquals("Where to next?", homeScreen.binding.headerTitle.text.toString())
        val content = await { homeScreen.childFragmentManager.fragments.filterIsInstance<HomePageContentFragment>().firstOrNull()?.view }
        // One child per shelf, so 2 here: Inspiration first and Deals second.
        val shelves = content.requireViewById<android.view.ViewGroup>(R.id.home_screen_page_parent)
        assertEquals(2, shelves.childCount)
        assertEquals("Deals", shelves.getChildAt(1).requireViewById<TextView>(R.id.title).text.toString())
        // The first shelf's tiles, 2 for Summer sun and City breaks.
        val tiles = shelves.getChildAt(0).requireViewById<android.view.ViewGroup>(R.id.scrollableContent)
        assertEquals(2, tiles.childCount)
        val summer = tiles.getChildAt(0) as ShelfContentItemView
        assertEquals("Summer sun", summer.requireViewById<TextView>(R.id.shelfItemTitle).text.toString())

        // Its tap opens the tile's page in the generic web view.
        summer.requireViewById<android.view.View>(R.id.itemLayout).performClick()
        // Skips started intents that have no component, such as implicit ones.
        val opened = await { generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.component != null } }
        assertEquals(GenericWebviewActivity::class.java.name, opened.component!!.className)
        val web = Robolectric.buildActivity(GenericWebviewActivity::class.java, opened).setup().get()
        // The web view loaded exactly the tile's linkUrl.
        assertEquals(page, shadowOf(web.requireViewById<WebView>(R.id.contentWebview)).lastLoadedUrl)
    }

    @Test
    fun theHolidaysTabShowsOnlyItsOwnButton() {
        val app = RuntimeEnvironment.getApplication() as LocalServerApplication
        // Builds one button's JSON; ctaType tells flight and holidays buttons apart.
        val cta = { label: String, type: String -> """{"ctaLabel":"$label","ctaType":"$type","linkType":"IN_APP_PAGE","linkDestination":"","analyticsEvent":"$label"}""" }
        val group = { name: String, ctas: String -> """{"visible":true,"groupName":"$name","shelves":[],"menuItem":{"menuItemTitle":"$name","linkType":"IN_APP_PAGE",
            "ctaSearchButton":"","linkDestination":"","inAppDeepLink":"","analyticsEvent":"$name","ctaButtons":[$ctas]}}""" }
        // FLIGHTS has two buttons and HOLIDAYS has one, so the tab switch can show the flight
        // buttons being hidden.
        val home = """{"welcome":{"loggedOut":{"active":true,"title":"Where to next?","body":"Find your flight"}},"menuGroups":[
            ${group("FLIGHTS", cta("Book flights", "flight") + "," + cta("Find holidays", "holidays"))},${group("HOLIDAYS", cta("Book a holiday", "holidays"))}]}"""
        app.answers["client.home.screen.android"] = MockResponse().setBody(
            listOf("en", "fr", "it", "de", "es", "pt", "nl").joinToString(",", "{", "}") { "\"$it\":$home" })
        Cms.getInstance().requestUpdate(HomeScreenCmsModel::class.java)
        // Waits for both groups, since the tabs below come from them.
        await { Cms.getInstance().get(HomeScreenCmsModel::class.java).en.menuGroups.takeIf { it.size == 2 } }

        val splash = Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        val motion = splash.requireViewById<MotionLayout>(R.id.motionLayoutContainer)
        val field = MotionLayout::class.java.getDeclaredField("mTransitionListener").apply { isAccessible = true }
        (field.get(motion) as MotionLayout.TransitionListener).onTransitionCompleted(motion, R.id.splash_end)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val homeScreen = await {
            // Waits until the tab strip has one tab per menu group.
            main.supportFragmentManager.fragments.filterIsInstance<HomeScreenFragment>().firstOrNull()?.takeIf { it.binding.tabs.tabCount == 2 }
        }

        // The flights tab shows both its buttons; the holidays tab, chosen next, shows only its own.
        assertEquals(View.VISIBLE, homeScreen.binding.ctaFlightSecond.visibility)
        // Tab 1 is the HOLIDAYS group.
        homeScreen.binding.tabs.getTabAt(1)!!.view.performClick()
        val holidays = await { homeScreen.binding.ctaHolidaysFirst.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("Book a holiday", holidays.requireViewById<TextView>(R.id.txtTitle).text.toString())
        // After the switch, both flight buttons are gone while the holiday button shows.
        assertEquals(View.GONE, homeScreen.binding.ctaFlightFirst.visibility)
        assertEquals(View.GONE, homeScreen.binding.ctaFlightSecond.visibility)
    }
}
