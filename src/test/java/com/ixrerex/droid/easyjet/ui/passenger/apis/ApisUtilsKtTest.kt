/*
 * Checks getFullNameWithInfant on seat assignments for the passenger "anna SMITH" that differ only
 * in accompanyingPassengerIdx. The expected infant text is built from the app's own resource and
 * capitalizeAllWords. The comparison therefore holds whatever wording that resource has.
 */
package com.ixrerex.droid.easyjet.ui.passenger.apis

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerDetails
import com.ixrerex.droid.easyjet.data.model.PassengerSeatAssignment
import com.ixrerex.droid.easyjet.util.extension.capitalizeAllWords
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApisUtilsKtTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun seatFor(accompanyingPassengerIdx: Int) = PassengerSeatAssignment(
        passenger = Passenger(
            firstName = "anna",
            lastName = "SMITH",
            passengerDetails = PassengerDetails(accompanyingPassengerIdx = accompanyingPassengerIdx)
        )
    )

    @Test
    fun seatMapTabNamesTheAdultAloneOrWithTheInfantTheyCarry() {
        // An index of 0 gives the plain name with each word capitalized.
        assertEquals("Anna Smith", seatFor(0).getFullNameWithInfant(context))
        // With index 2 and a context, the raw names are formatted into the adult-with-infant
        // string, and the whole result is then capitalized.
        assertEquals(
            context.getString(R.string.seatSelection_seatMapScreen_adultinf, "anna", "SMITH").capitalizeAllWords(),
            seatFor(2).getFullNameWithInfant(context)
        )
        // Without a context the infant format can't be read, so the plain name stands.
        assertEquals("Anna Smith", seatFor(2).getFullNameWithInfant(null))
    }
}
