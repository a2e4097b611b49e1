package garnofen.core.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import garnofen.core.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The booking sheet, booking page, manage booking page, receipt details and receipt layouts inflate
 * through their binding classes, which find each bound view (a missing one throws) with its type.
 */
@RunWith(RobolectricTestRunner::class)
class BookingScreensBindingsTest {

    @Test
    fun eachBoundViewIsFound() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.CTDayNightTheme))
        listOf(
            CtBookingDialogBinding.inflate(inflater),
            CtBookingPageBinding.inflate(inflater),
            CtManageBookingPageBinding.inflate(inflater),
            CtReceiptDetailsBinding.inflate(inflater),
            CtReceiptMainBinding.inflate(inflater)
        ).forEach { binding ->
            binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }
                .forEach { assertTrue(it.name, it.type.isInstance(it.get(binding))) }
        }
    }
}
