/*
 * Shelf item view that shows one tile's title over a background image. bindTile wires the click,
 * sets the title and loads the image from the CMS endpoint plus the tile's image name. A click
 * forwards the tile's link type, link URL, title and analytics event to the caller's callback. A
 * failed image load puts the grey loading colour back on the image.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.SimpleShelfItemBinding
import com.ixrerex.droid.easyjet.ui.home.models.Tiles
import com.squareup.picasso.Picasso
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.squareup.picasso.Callback

class ShelfContentItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: SimpleShelfItemBinding =
        SimpleShelfItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindTile(
        tile: Tiles,
        picasso: Picasso,
        shelfItemAction: (
            linkType: String,
            linkUrl: String,
            action: String,
            analyticsEvent: String?,
        ) -> Unit,
    ) {
        // The listener captures this tile, and each later bind replaces it with the new tile.
        binding.itemLayout.setOnClickListener { onItemClick(shelfItemAction, tile, it) }
        binding.title.text = tile.title

        val url = EndpointFactory.getCmsEndpoint(context) + tile.imageName
        // Unlike the CTA view, no centerCrop is applied; fit() alone resizes the image to the
        // background view's bounds.
        picasso.load(url)
            .placeholder(R.color.home_screen_loading_grey)
            .fit()
            .into(binding.backgroundImage, ShelfImageErrorListener(picasso, this))
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onItemClick(
        shelfItemAction: (
            linkType: String,
            linkUrl: String,
            action: String,
            analyticsEvent: String?,
        ) -> Unit,
        tile: Tiles,
        v: View,
    ) {
        // The tile's title is passed as the action argument, and analyticsEvent may be null.
        shelfItemAction.invoke(tile.linkType, tile.linkUrl, tile.title, tile.analyticsEvent)
    }

    /**
     * Being nested in the view class, it can reach the view's private binding through the view
     * reference it holds.
     */
    private class ShelfImageErrorListener(
        private val picasso: Picasso,
        private val view: ShelfContentItemView,
    ) : Callback {
        override fun onSuccess() {}

        /**
         * On failure, the loading grey colour resource is set directly on the same background
         * image.
         */
        override fun onError(e: Exception?) {
            view.binding.backgroundImage.setImageResource(R.color.home_screen_loading_grey)
        }
    }

}
