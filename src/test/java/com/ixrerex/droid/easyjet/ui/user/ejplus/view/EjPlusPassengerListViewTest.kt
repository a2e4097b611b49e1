/*
 * Builds a passenger list view from three booking passengers under Robolectric, types a number
 * into one row and then reads the results back through the view bindings. populate gets the
 * passengers, a pattern that valid numbers must match, a done button for the view to reveal and
 * enable, and starting states from EjPlusHelper.buildStates. The test then checks the done button,
 * the state of the edited passenger, and the numbers with their validation results.
 */
package com.ixrerex.droid.easyjet.ui.user.ejplus.view

import android.view.View
import android.widget.Button
import androidx.appcompat.view.ContextThemeWrapper
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Passenger
import com.ixrerex.droid.easyjet.data.model.PassengerType
import com.ixrerex.droid.easyjet.databinding.EjPlusPassengerListViewBinding
import com.ixrerex.droid.easyjet.databinding.EjPlusViewBinding
import com.ixrerex.droid.easyjet.domain.model.validator.EjPlusValidatorState
import ejplus.EjPlusHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EjPlusPassengerListViewTest {

    /**
     * The test application is wrapped in the app theme, so the custom views inflate with the app's
     * styles.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * Walks from the list view's first child (the inflated list layout) to the EJPlusView at the
     * given position in parentLayout, and from there to that view's own first child. It returns
     * that child's number field. The position counts only the displayed rows, so row 1 is the
     * second row, which here belongs to the third passenger.
     */
    private fun numberField(list: EjPlusPassengerListView, row: Int) =
        EjPlusViewBinding.bind(
            (EjPlusPassengerListViewBinding.bind(list.getChildAt(0)).parentLayout.getChildAt(row) as EJPlusView).getChildAt(0)
        ).numberInputEditText

    @Test
    fun aNewNumberTypedForAPassengerOffersDoneAndIsCheckedAgainstTheOthers() {
        val passengers = listOf(
            Passenger(paxType = PassengerType.ADULT, firstName = "Ann", lastName = "Lee", freqFlyerNumber = "S1234567"),
            Passenger(paxType = PassengerType.INFANT, firstName = "Bo", lastName = "Lee"),
            Passenger(paxType = PassengerType.ADULT, firstName = "Cy", lastName = "Lee")
        )
        // Starts hidden and disabled, so the later assertions show that the typing is what reveals
        // and enables it.
        val done = Button(context).apply { isEnabled = false; visibility = View.GONE }
        val list = EjPlusPassengerListView(context)
        // The pattern is S followed by seven digits, so S1234567 is a valid number and the row's
        // only problem can be the clash with another passenger.
        list.populate(passengers, "S[0-9]{7}", done, EjPlusHelper.buildStates(passengers, emptyList()))

        // One row per passenger who can hold a number: the infant has none.
        assertEquals(2, EjPlusPassengerListViewBinding.bind(list.getChildAt(0)).parentLayout.childCount)

        // Types the first adult's own number into the third passenger's row, so that row both
        // differs from its starting value and clashes with another passenger.
        numberField(list, 1).setText("S1234567")

        assertEquals(View.VISIBLE, done.visibility)
        assertTrue(done.isEnabled)
        // States are kept per booking passenger, so the third passenger's row reports at index 2.
        assertEquals(EjPlusValidatorState.CHANGED, list.getEjPlusListStates()[2].validatedState)
        // One pair for each row, in row order. The first adult keeps an unchanged number, and the
        // copy is reported as DUPLICATED even though that passenger's state above is CHANGED.
        assertEquals(
            listOf("S1234567" to EjPlusValidatorState.NOT_CHANGED, "S1234567" to EjPlusValidatorState.DUPLICATED),
            list.getValidatedNumbers()
        )
    }
}
