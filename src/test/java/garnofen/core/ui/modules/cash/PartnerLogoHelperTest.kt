/*
 * Gives PartnerLogoHelper.loadLogo a logo with no drawable and no usable URL, and checks that the
 * image view ends up hidden.
 */
package garnofen.core.ui.modules.cash

import android.content.Context
import android.view.View
import android.widget.ImageView
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ui.GlideWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A partner's logo comes from a bundled drawable or else from its URL; with neither the view is hidden.
 */
@RunWith(RobolectricTestRunner::class)
class PartnerLogoHelperTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * An anonymous LogoAttributes that returns fixed values whatever context is passed.
     */
    private fun logo(drawable: Int, url: String?) = object : LogoAttributes {
        override fun drawableRes(context: Context) = drawable
        override fun url(context: Context) = url
    }

    @Test
    fun aLogoWithNeitherABundledDrawableNorAUrlHidesItsView() {
        // A null URL and a blank one both count as none. Each case gets a fresh view, so one case
        // cannot carry over the other's visibility.
        listOf(null, " ").forEach { url ->
            val view = ImageView(context)
            // 0 is not a valid Android resource id, so the logo has no bundled drawable.
            PartnerLogoHelper.loadLogo(context, view, logo(0, url), GlideWrapper())
            assertEquals(View.GONE, view.visibility)
        }
    }
}
