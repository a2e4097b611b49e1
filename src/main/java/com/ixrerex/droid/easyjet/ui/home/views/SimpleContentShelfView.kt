/*
 * Builds a titled, horizontally laid out shelf of square tiles. bindShelf sets the title, then
 * creates one ShelfContentItemView per tile and appends it to scrollableContent. Each call adds
 * children without removing earlier ones, so a second call appends a second set of tiles.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.databinding.SimpleContentShelfViewBinding
import com.ixrerex.droid.easyjet.ui.home.models.Tiles
import com.squareup.picasso.Picasso

class SimpleContentShelfView(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attributeSet, defStyle) {

    private lateinit var binding: SimpleContentShelfViewBinding

    init {
        binding = SimpleContentShelfViewBinding.inflate(
                LayoutInflater.from(context),
                this,
                true)
    }

    fun bindShelf(
        shelfTitle: String,
        shelfTiles: List<Tiles>,
        picasso: Picasso,
        shelfItemAction: (linkType: String?, linkUrl: String?, linkDescription: String?, analyticsEvent: String?) -> Unit
    ) {
        binding.title.text = shelfTitle
        val totalTiles = shelfTiles.count()
        shelfTiles.forEachIndexed { index, tiles ->
            val child = ShelfContentItemView(context)
            child.bindTile(tiles, picasso, shelfItemAction)
            // Only the last tile gets no right gap, so the row ends flush. With 3 tiles, indexes 0
            // and 1 get 16dp and index 2 gets 0.
            val marginRight = if (index == (totalTiles - 1)) 0f else 16f
            // Converts dp to pixels and truncates. At density 2.0, 16dp becomes 32px.
            val dimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginRight, resources.displayMetrics).toInt()
            // Width and height are both 180dp, so each tile is square. At density 3.0 that is
            // 540px.
            val diameterDimen = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180f, resources.displayMetrics).toInt()
            child.layoutParams = LayoutParams(diameterDimen, diameterDimen).apply {
                setMargins(0, 0, dimen, 0)
            }
            binding.scrollableContent.addView(child)
        }
    }
}
