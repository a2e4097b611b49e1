/*
 * Drives DefaultCountrySearchPresenter through CountrySearchInteractor, using a TestSession whose
 * passenger is in GB and a view that records what it is asked to do. The view saves the dialog's
 * confirm listener and logs close calls, and the selection callback logs a results reload. Each
 * test can then read which route was taken and when, and whether the session's country, the
 * passenger and the core changed.
 */
package garnofen.core.ui.modules.countrysearch

import garnofen.api.local.Country
import garnofen.api.tagging.Tag
import garnofen.api.tagging.service.TaggingService
import garnofen.core.data.helpers.Database
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Engine
import garnofen.core.db.GarnoFenDatabase
import garnofen.core.db.Tags
import garnofen.core.ui.modules.countrysearch.interactor.CountrySearchInteractor
import garnofen.core.ui.modules.countrysearch.model.DialogContent
import garnofen.core.ui.modules.countrysearch.presenter.DefaultCountrySearchPresenter
import garnofen.core.ui.modules.countrysearch.view.CountrySearchView
import garnofen.core.utils.Reporting
import garnofen.core.utils.tagging.Tagging
import garnofen.core.utils.tagging.TaggingInteractor
import garnofen.core.data.session.TestSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call

/**
 * The country search: picking the passenger's own country saves it and closes; another country
 * asks first, and confirming it moves the session to that country and reloads the results.
 */
@RunWith(RobolectricTestRunner::class)
class CountrySearchPresenterTest {

    private val passenger = CTPassenger().apply { countryISO = "GB" }
    /**
     * The session is built on this passenger, so the presenter's country comparison and update act
     * on it.
     */
    private val session = TestSession(passenger)
    private val context = session.context
    private val languages = session.languages
    private val engine = Engine()
    /**
     * A real database for the tagging path, closed after each test.
     */
    private val database: Database = GarnoFenDatabase.build(context)
    private val settings = session.settings
    /**
     * Set to false so that its flip to true after a confirmed change is visible.
     */
    private val core = session.core.apply { initialState = false }
    private val sessionData = session.sessionData
    /**
     * Tagging is fully wired, but its service throws if a bulk send is ever attempted.
     */
    private val tagging = Tagging(Reporting("512468", "target", "impl", "TEST", null, engine),
        TaggingInteractor(Tags(database, engine), object : TaggingService {
            override fun sendTaggingBulk(tags: ArrayList<Tag>): Call<Void> = throw UnsupportedOperationException()
        }), "TEST")

    /**
     * Null until the view is asked to show a dialog; then holds the listener the dialog's confirm
     * would call.
     */
    private var dialogConfirm: ((Country) -> Unit)? = null
    /**
     * Routes taken, in order: "close" from the view and "results" from the selection callback.
     */
    private val routes = mutableListOf<String>()

    private val view = object : CountrySearchView {
        // The list shown is not checked.
        override fun showCountries(countries: List<Country>, hasPhoneCode: Boolean) {}
        override fun showAlertDialog(dialogContent: DialogContent, country: Country, confirmClickListener: (Country) -> Unit) {
            dialogConfirm = confirmClickListener
        }
        override fun close() { routes += "close" }
    }

    private val presenter = DefaultCountrySearchPresenter(CountrySearchInteractor(sessionData, languages, tagging))

    /**
     * onCreate binds the view; each test calls it before picking a country.
     */
    private fun open() = presenter.onCreate(view)

    /**
     * The callback passed as the last argument records a results reload.
     */
    private fun pick(country: Country) = presenter.onCountrySelected(country, view) { routes += "results" }

    @After
    fun close() = database.close()

    @Test
    fun pickingThePassengersOwnCountryClosesWithoutAsking() {
        open()
        pick(Country("GB", "United Kingdom", "+44"))

        // No dialog was shown.
        assertNull(dialogConfirm)
        assertEquals(listOf("close"), routes)
        // The passenger's country is unchanged.
        assertEquals("GB", passenger.countryISO)
    }

    @Test
    fun anotherCountryIsConfirmedFirstThenMovesTheSessionAndReloadsTheResults() {
        open()
        pick(Country("ES", "Spain", "+34"))
        // Nothing happens until the user confirms, and the session still holds GB.
        assertTrue(routes.isEmpty())
        assertEquals("GB", settings.country)

        // Calls the captured listener, as the dialog's confirm button would.
        dialogConfirm!!(Country("ES", "Spain", "+34"))

        // Only the reload runs; the view is not closed.
        assertEquals(listOf("results"), routes)
        assertEquals("ES", settings.country)
        assertEquals("ES", passenger.countryISO)
        // The core is put back in its initial state.
        assertTrue(core.initialState)
    }
}
