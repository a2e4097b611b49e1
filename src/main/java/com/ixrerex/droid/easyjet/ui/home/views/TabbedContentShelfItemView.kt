/*
 * Shows one tile as a card with its title, its body text and an image loaded by Picasso. The image
 * URL is the CMS endpoint for this context followed by the tile's imageName. Tapping the card
 * forwards the tile's link fields to the caller's callback.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.picasso.Callback
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.TabbedContentShelfItemBinding
import com.ixrerex.droid.easyjet.ui.home.models.Tiles
import com.squareup.picasso.Picasso
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory

class TabbedContentShelfItemView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: TabbedContentShelfItemBinding

    init {
        binding = TabbedContentShelfItemBinding.inflate(
                LayoutInflater.from(context),
                this,
                true)
    }

    fun bind(tile: Tiles, picasso: Picasso, shelfItemAction: (linkType: String?, linkUrl: String?, linkDescription: String?, analyticsEvent: String?) -> Unit) {
        // The click passes linkType, linkUrl, the tile title as the description, and
        // analyticsEvent.
        binding.root.setOnClickListener { dispatchItemClick(shelfItemAction, tile, it) }
        binding.title.text = tile.title
        binding.subtitle.text = tile.body
        // The URL is built by plain concatenation, so imageName must carry whatever path follows
        // the endpoint. The grey placeholder shows until loading ends. fit() scales the image to
        // imageView's measured size.
        picasso
                .load(EndpointFactory.getCmsEndpoint(context) + tile.imageName)
                .placeholder(R.color.home_screen_loading_grey)
                .fit()
                .into(binding.imageView, ImageLoadCallback())
    }

    companion object {
        /**
         * Kept in the companion so the listener calls only this mapping and the callback receives
         * the tile's fields in a fixed order.
         */
        private fun dispatchItemClick(
            shelfItemAction: (linkType: String?, linkUrl: String?, linkDescription: String?, analyticsEvent: String?) -> Unit,
            tile: Tiles,
            view: View
        ) {
            return shelfItemAction.invoke(tile.linkType, tile.linkUrl, tile.title, tile.analyticsEvent)
        }
    }

    /**
     * Picasso requires a Callback here, and both the success and error outcomes are ignored.
     */
    private class ImageLoadCallback : Callback {
        override fun onError(e: Exception?) {
            // no-op
        }

        override fun onSuccess() {
            // no-op
        }
    }
}
