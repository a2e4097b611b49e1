package garnofen.core.ui.modules.calendar

import android.content.Context
import garnofen.api.local.LocalData
import garnofen.api.ota.common.loyalty.Loyalty
import garnofen.core.data.Settings
import garnofen.core.data.scope.CTPassenger
import garnofen.core.data.scope.Extras
import garnofen.core.data.scope.Insurance
import garnofen.core.data.scope.RentalCore
import garnofen.core.data.scope.transport.Transport
import garnofen.core.data.session.Security
import garnofen.core.data.session.SessionDataImpl
import garnofen.core.ui.modules.config.ConfigFileEmbedded
import garnofen.core.ui.modules.filters.Filters
import garnofen.core.ui.modules.sales.data.Sales
import garnofen.core.utils.CTSettings
import garnofen.core.utils.CoroutinesDispatcherProvider
import garnofen.core.utils.Languages
import garnofen.core.utils.dateandtime.CTCurrentTimeMillisProvider
import garnofen.external.type.CTPromotionCodeType
import analytics.AnalyticsTracker
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

/**
 * The car hire dates: a new pick-up day waits for its return day before the continue button shows,
 * and saving moves the rental to the chosen days at the times it already had.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val ctSettings = CTSettings("512468", "impl", Locale.UK,
        context.getSharedPreferences("ct", Context.MODE_PRIVATE), Gson(), ConfigFileEmbedded(context), CTCurrentTimeMillisProvider())
    private val languages = Languages(context, ctSettings)
    private val settings = Settings("GB", "GBP")
    private val core = RentalCore(null, null, "30", CTPromotionCodeType.FeatureOffType)
    private val extras = Extras(languages)
    private val sessionData = SessionDataImpl(LocalData(), settings, core, CTPassenger(), Insurance(), Transport(context, extras),
        Filters(), extras, Loyalty(settings, ctSettings, languages, null, "en"), Sales(core, "GBP"),
        Security("key", CoroutinesDispatcherProvider()))
    private val viewModel = CalendarViewModel(AnalyticsTracker(), sessionData, ctSettings, Locale.UK)

    private fun utc(year: Int, month: Int, day: Int, hour: Int, minute: Int) =
        GregorianCalendar(TimeZone.getTimeZone("UTC")).apply { clear(); set(year, month, day, hour, minute) }

    @Test
    fun aNewPickUpDayHidesContinueUntilTheReturnDayIsChosen() {
        viewModel.setPickUpSelectedDate(LocalDate.of(2030, 3, 1))
        assertFalse(viewModel.getDisplayContinueButton().value!!)
        assertEquals("", viewModel.getDropOffSelectedDate().value)

        viewModel.setDropOffSelectedDate(LocalDate.of(2030, 3, 5))
        assertTrue(viewModel.getDisplayContinueButton().value!!)
        assertEquals(LocalDate.of(2030, 3, 5), viewModel.dropOffSelected)

        viewModel.setPickUpSelectedDate(LocalDate.of(2030, 4, 2))
        assertFalse(viewModel.getDisplayContinueButton().value!!)
        assertEquals(DayOfWeek.MONDAY, viewModel.getDaysOfWeek().first())
    }

    @Test
    fun savingMovesTheRentalToTheChosenDaysKeepingItsTimes() {
        core.setPickupDateTime(utc(2030, Calendar.JANUARY, 10, 10, 30))
        core.setDropOffDateTime(utc(2030, Calendar.JANUARY, 12, 9, 15))

        viewModel.applySelectedDates(LocalDate.of(2030, 3, 1), LocalDate.of(2030, 3, 5), ZoneOffset.UTC)

        val pickUp = core.pickupDateTime
        assertEquals(listOf(2030, Calendar.MARCH, 1, 10, 30), listOf(pickUp[Calendar.YEAR], pickUp[Calendar.MONTH],
            pickUp[Calendar.DAY_OF_MONTH], pickUp[Calendar.HOUR_OF_DAY], pickUp[Calendar.MINUTE]))
        val dropOff = core.dropOffDateTime!!
        assertEquals(listOf(2030, Calendar.MARCH, 5, 9, 15), listOf(dropOff[Calendar.YEAR], dropOff[Calendar.MONTH],
            dropOff[Calendar.DAY_OF_MONTH], dropOff[Calendar.HOUR_OF_DAY], dropOff[Calendar.MINUTE]))
    }
}
