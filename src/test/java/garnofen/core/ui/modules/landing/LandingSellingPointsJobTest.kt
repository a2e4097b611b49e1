/*
 * Opens the SDK from the app against canned answers and reads the landing list row by row. Because
 * the list is a RecyclerView, each test scrolls to every position and idles the main looper before
 * collecting the texts shown, building up everything a customer could see. The first test also
 * checks the sale request and the terms link's filled address. The second makes the sale request
 * fail and expects the standard rows with no banner.
 */
package garnofen.core.ui.modules.landing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.droid.easyjet.jobs.LocalServerApplication
import garnofen.core.R
import garnofen.core.base.carHireApp
import garnofen.core.base.openCarHireFromApp
import garnofen.core.base.screen
import garnofen.core.base.sent
import garnofen.core.data.session.waitFor
import okhttp3.mockwebserver.MockResponse
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK's landing, opened from the app, shows the client's sale and the loyalty programme's banner
 * that the server sends, and the selling points that the config file's USP specs count (their sale line, as the sale is on), in
 * the words of the downloaded translations, with the links' placeholders filled; the terms link
 * opens its page in the SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocalServerApplication::class)
class LandingSellingPointsJobTest {

    /**
     * Holds the canned answers by request path and query, and the requests sent.
     */
    private val app = carHireApp()

    /**
     * Yields the text of each shown TextView in this view's tree, depth first; hidden texts and
     * other views yield nothing, so only what is on screen counts.
     */
    private fun View.texts(): Sequence<String> = when (this) {
        is TextView -> if (isShown) sequenceOf(text.toString()) else emptySequence()
        is ViewGroup -> (0 until childCount).asSequence().flatMap { getChildAt(it).texts() }
        else -> emptySequence()
    }

    @Test
    fun theLandingShowsTheSaleAndTheConfigsSellingPointsInTheTranslationsWords() {
        app.answers["/test_native_config/config.json"] = MockResponse().setBody(CONFIG)
        app.answers["/test_translations/versions.json"] = MockResponse().setBody(VERSIONS)
        // The file name joins the product, the language name and the timestamp that VERSIONS
        // lists: en and 7.
        app.answers["/test_translations/Mobile.Smartblock.Rentals.V2_en_7.json"] = MockResponse().setBody(TRANSLATIONS)
        app.answers["/cartrawlerota/json?type=CT_SalesRQ"] = MockResponse().setBody(SALE)
        app.answers["/cartrawlerota/json?type=OTA_ReadRQ"] = MockResponse().setBody(LOYALTY)
        val flow = openCarHireFromApp()
        val asked = JSONObject(app.sent("?type=CT_SalesRQ").body.readUtf8())
        // The sale request carries the partner's client id and the euro currency.
        assertEquals("512485" to "EUR", asked.getString("clientId") to asked.getString("currency"))

        val landing = flow.screen<Fragment>("LandingFragment").requireView()
        val list = landing.findViewById<RecyclerView>(R.id.landingConcatRecycler)!!
        // Waiting for the translated header shows that the downloaded translations are in use.
        waitFor { list.texts().firstOrNull { it == "Why book with us" } }
        // The rows as the customer scrolls through the list.
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); list.texts() }
        // The sale's description fills x from the percentage mechanic, giving Save 15% on your
        // car; usps 2, sales 1 and footnotes 1 account for two selling points, the sale line and
        // the footnote.
        assertTrue(shown.toString(), shown.containsAll(listOf("Spring sale", "Cars for less", "Save 15% on your car",
            "Earn points on your car", "Points on every rental",
            "Free cancellation", "Help in your language", "A sale line", "Prices include taxes", "Terms and conditions")))

        // Scrolled back up to the terms link.
        (list.adapter!!.itemCount - 1 downTo 0).asSequence().mapNotNull { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle()
            // The sequence is lazy, so scanning from the bottom up stops scrolling at the first
            // position whose terms link is shown, and that link is clicked.
            list.findViewById<TextView>(R.id.dynamicUspTermsPrivacyLinkOne)?.takeIf { link -> link.isShown } }.first().performClick()
        val page = flow.screen<Fragment>("WebViewFragment")
        // The baseURL from the USP specs and the client id fill the terms link's placeholders.
        assertEquals("https://cars.example/terms/512485", page.requireArguments().getString("webview_url"))
    }

    @Test
    fun withoutUspSpecsOrASaleTheLandingShowsTheStandardSellingPointsAndNoSaleBanner() {
        // A server error for the sale leaves the landing with no sale to show.
        app.answers["/cartrawlerota/json?type=CT_SalesRQ"] = MockResponse().setResponseCode(500)
        val flow = openCarHireFromApp()
        app.sent("?type=CT_SalesRQ")

        val list = flow.screen<Fragment>("LandingFragment").requireView().findViewById<RecyclerView>(R.id.landingConcatRecycler)!!
        // With no config or translations answer, the standard wording is expected.
        waitFor { list.texts().firstOrNull { it == "Free cancellation and amendments" } }
        val shown = (0 until list.adapter!!.itemCount).flatMap { list.scrollToPosition(it); shadowOf(Looper.getMainLooper()).idle(); list.texts() }
        assertTrue(shown.toString(), shown.containsAll(listOf("No hidden costs", "Phone support")))
        // No sale banner of either kind.
        assertTrue(list.findViewById<View>(R.id.salesBannerHeadingTv) == null && list.findViewById<View>(R.id.salesBannerView) == null)
    }

    private companion object {
        /**
         * Asks for two selling points, one sale line and one footnote, with the terms link shown
         * and the privacy link not.
         */
        const val CONFIG = """{"partners":[{"name":"Airline","domain":"air","clientIds":["512485"],"ratingType":"","supplierBenefitCodes":[]}],
            "uspSpecs":{"baseURL":"https://cars.example","usps":"2","sales":"1","footnotes":"1","iconColour":"#1E8C3C",
            "showTermsAndConditions":true,"showPrivacyPolicy":false}}"""
        /**
         * An active 15 percent sale whose caption, title and description are all shown; its
         * description key names the translation used.
         */
        const val SALE = """{"sale":{"active":true,"type":"DYNAMIC","caption":"Spring sale","title":"Cars for less",
            "descriptionKey":"sale_discount_payment","mechanic":"PERCENTAGE","mechanicValue":15,"showCaption":true,"showTitle":true,
            "showDescription":true,"showTermsAndConditions":true,"defaultTermsConditionsUrl":"https://cars.example/sale-terms"}}"""
        const val LOYALTY = """{"Data":{"loyaltyMerchandise":{"programId":"PLUS","earningUnit":"point","earningUnits":"points",
            "primaryHeading":"Earn points on your car","secondaryHeading":"Points on every rental","secondaryIcon":"https://img/plus.png"}}}"""
        const val VERSIONS = """{"products":[{"productName":"Mobile.Smartblock.Rentals.V2","versions":[{"name":"en","timestamp":7}]}]}"""
        /**
         * Keys for the header, the numbered selling points, the sale line, the footnote, the
         * sale's description and the terms link, with dollar-brace placeholders escaped inside the
         * raw string.
         */
        const val TRANSLATIONS = """{"languageItems":[{"i":"landing.usp.header","v":"Why book with us"},
            {"i":"landing.usp.position1","v":"Free cancellation"},
            {"i":"landing.usp.position2","v":"<a href=\"${'$'}{baseURL}/help?lang=${'$'}{lang}\">Help in your language</a>"},
            {"i":"landing.usp.sale.position1","v":"A sale line"},
            {"i":"sale_discount_payment","v":"Save ${'$'}{x} on your car"},
            {"i":"landing.usp.footnote.position1","v":"Prices include taxes"},
            {"i":"landing.usp.tac","v":"<a href=\"${'$'}{baseURL}/terms/${'$'}{clientId}\">Terms and conditions</a>"}]}"""
    }
}
