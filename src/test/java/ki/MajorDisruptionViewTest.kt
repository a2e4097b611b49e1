/*
 * Builds MajorDisruptionView directly from a MajorDisruptionPopupContent and two callbacks, the
 * first for confirm and the second for close. Each test then reads the view's first child through
 * the dialog's view binding to check the text, the link's visibility and which callback each
 * button fires.
 */
package ki

import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.cms.MajorDisruptionPopupContent
import com.ixrerex.droid.easyjet.databinding.MajorDisruptionDialogViewBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MajorDisruptionViewTest {

    /**
     * Wrapping the application in AppTheme gives the view's inflated layout the app's theme.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun popupShowsTheContentAndItsLinkConfirmsWhileCloseOnlyCloses() {
        var confirmed = 0
        var closed = 0
        val content = MajorDisruptionPopupContent(
            isEnabled = true, title = "Strike", description = "Flights cancelled",
            shouldDisplayLink = true, linkTitle = "More",
        )
        val view = MajorDisruptionView(context, content, { confirmed++ }, { closed++ })
        val binding = MajorDisruptionDialogViewBinding.bind(view.getChildAt(0))

        assertEquals("Strike", binding.dialogTitle.text.toString())
        assertEquals("Flights cancelled", binding.dialogBody.text.toString())
        assertEquals(View.VISIBLE, binding.moreInformation.visibility)
        binding.close.performClick()
        // Comparing the counters as pairs lets one assert check both that close fired its own
        // callback and that it left the confirm callback untouched.
        assertEquals(0 to 1, confirmed to closed)
        binding.moreInformation.performClick()
        assertEquals(1 to 1, confirmed to closed)
    }

    @Test
    fun linkIsHiddenWhenTheContentDisablesIt() {
        // Content given only isEnabled leaves shouldDisplayLink at its default, which the test
        // expects to hide the link.
        val view = MajorDisruptionView(context, MajorDisruptionPopupContent(isEnabled = true), {}, {})
        assertEquals(View.GONE, MajorDisruptionDialogViewBinding.bind(view.getChildAt(0)).moreInformation.visibility)
    }
}
