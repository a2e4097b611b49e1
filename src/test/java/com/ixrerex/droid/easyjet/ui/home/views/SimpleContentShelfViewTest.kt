/*
 * Binds a SimpleContentShelfView with two tiles and inspects the views it builds through their
 * generated bindings. Each tile's title also fills the values the click callback reports. A
 * recorded tap can therefore be traced back to the tile it came from.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import androidx.appcompat.view.ContextThemeWrapper
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.SimpleContentShelfViewBinding
import com.ixrerex.droid.easyjet.databinding.SimpleShelfItemBinding
import com.ixrerex.droid.easyjet.ui.home.models.Tiles
import com.squareup.picasso.Picasso
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SimpleContentShelfViewTest {

    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    /**
     * The Tiles arguments are positional. The click assertion shows that linkType comes from
     * "internal" and linkUrl from the second argument. The callback's description is the title,
     * and its event is "event " plus the title.
     */
    private fun tile(title: String, linkUrl: String) =
        Tiles(title, "body", null, "$title.png", "internal", linkUrl, "event $title")

    @Test
    fun homeShelfShowsOneItemPerTileAndATapHandsOnThatTilesLink() {
        val clicks = mutableListOf<List<String?>>()
        val shelf = SimpleContentShelfView(context)
        // A real Picasso instance is built for the tiles' image URLs. The trailing lambda receives
        // the link type, URL, description and event of the tapped tile.
        shelf.bindShelf("Inspiration", listOf(tile("Rome", "/rome"), tile("Nice", "/nice")), Picasso.Builder(context).build()) {
                linkType, linkUrl, description, event ->
            clicks += listOf(linkType, linkUrl, description, event)
        }

        val binding = SimpleContentShelfViewBinding.bind(shelf.getChildAt(0))
        assertEquals("Inspiration", binding.title.text.toString())
        assertEquals(2, binding.scrollableContent.childCount)
        // Each child of scrollableContent is a ShelfContentItemView whose first child is the
        // layout SimpleShelfItemBinding binds, so index 1 is the second tile, Nice.
        val nice = SimpleShelfItemBinding.bind((binding.scrollableContent.getChildAt(1) as ShelfContentItemView).getChildAt(0))
        assertEquals("Nice", nice.title.text.toString())
        nice.itemLayout.performClick()
        // Exactly one click is recorded, and it carries Nice's values, not Rome's.
        assertEquals(listOf(listOf("internal", "/nice", "Nice", "event Nice")), clicks)
    }
}
