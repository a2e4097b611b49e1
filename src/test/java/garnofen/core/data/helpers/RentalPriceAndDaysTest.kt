/*
 * Checks how rental days are counted and priced. DaysUnitHelper turns any started 24-hour period
 * into a whole day and divides a total price over those days. RentalCore counts its duration the
 * same way and also reports age and location errors. Most times are a fixed pickup shifted by
 * whole hours, so each expected count follows from the hour offset.
 */
package garnofen.core.data.helpers

import garnofen.core.data.scope.RentalCore
import garnofen.external.type.CTPromotionCodeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.GregorianCalendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class RentalPriceAndDaysTest {

    private val pickup = GregorianCalendar(2030, 4, 1, 10, 0)
    /**
     * Clones before adding hours, so the shared pickup calendar is never moved between calls.
     */
    private fun after(hours: Int) = (pickup.clone() as GregorianCalendar).apply { add(GregorianCalendar.HOUR_OF_DAY, hours) }

    @Test
    fun aStartedDayIsChargedAsAWholeDayAndThePriceIsSpreadOverThem() {
        // 25 hours is one full day plus one started hour, so it counts as two days; exactly 48
        // hours also stays at two.
        assertEquals(2, DaysUnitHelper.getNumberOfDays(pickup, after(25)))
        assertEquals(2, DaysUnitHelper.getNumberOfDays(pickup, after(48)))
        // A missing drop-off still counts as one day.
        assertEquals(1, DaysUnitHelper.getNumberOfDays(pickup, null))
        // 100 over 72 hours (3 days) is 33.333…; the zero delta shows the result is rounded to two
        // decimals.
        assertEquals(33.33, DaysUnitHelper.getPerDayPrice(pickup, after(72), 100.0), 0.0)
        // 49 hours starts a third day, so 50 / 3 = 16.666… comes back as 16.67.
        assertEquals(16.67, DaysUnitHelper.getPerDayPrice(pickup, after(49), 50.0), 0.0)
        assertEquals(0.0, DaysUnitHelper.getPerDayPrice(pickup, after(72), null), 0.0)
    }

    @Test
    fun theSearchCountsDaysTheSameWayAndChecksTheDriversAge() {
        // No locations are set, and age 17 fails the age check.
        val core = RentalCore(pickup, after(49), "17", CTPromotionCodeType.FeatureOffType)
        assertEquals(3, core.totalDurationsInDays())
        // Errors are listed in this order: age first, then pick-up location, then drop-off
        // location.
        assertEquals(listOf(RentalCore.INVALID_AGE, RentalCore.INVALID_PICKUP_LOCATION, RentalCore.INVALID_DROPOFF_LOCATION), core.getErrorList())
        // AGE_MAX itself passes the age check, so only the two location errors remain.
        core.age = RentalCore.AGE_MAX
        assertEquals(listOf(RentalCore.INVALID_PICKUP_LOCATION, RentalCore.INVALID_DROPOFF_LOCATION), core.getErrorList())
        // Java's zero-based month 4 is written as 05, in local time with no zone or milliseconds.
        assertEquals("2030-05-01T10:00:00", core.getPickupDateStringOTAFormat())
    }

    @Test
    fun aRentalOverTheAutumnClockChangeCountsItsCalendarDays() {
        val london = TimeZone.getTimeZone("Europe/London")
        // clear() zeroes the seconds and milliseconds, so the two calendars differ only by the
        // wall-clock fields that are set.
        val pickup = GregorianCalendar(london).apply { clear(); set(2030, 9, 26, 10, 0) }
        val dropOff = GregorianCalendar(london).apply { clear(); set(2030, 9, 28, 10, 0) }
        // The clocks go back an hour during this rental, so the same wall time two days later is
        // 49 real hours away. Two days rather than three shows that calendar days are counted, not
        // elapsed periods.
        assertEquals(2, DaysUnitHelper.getNumberOfDays(pickup, dropOff))
        assertEquals(2, RentalCore(pickup, dropOff, "30", CTPromotionCodeType.FeatureOffType).totalDurationsInDays())
    }
}
