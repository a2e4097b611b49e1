/*
 * Custom layout that shows one content tile as a call-to-action banner. A caller passes a size
 * key, the tile, a Picasso instance and a click callback to bindContent. It sizes the layout,
 * starts the image load from the CMS endpoint plus the tile's image name, fills the texts and
 * wires the click. The size key is matched against the BannerShelfSize type strings, and a key
 * that matches none leaves both heights as they were.
 */
package com.ixrerex.droid.easyjet.ui.home.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.HomeScreenContentCtaBinding
import com.ixrerex.droid.easyjet.ui.home.models.Tiles
import com.squareup.picasso.Picasso
import com.ixrerex.droid.easyjet.util.endpoints.EndpointFactory
import com.squareup.picasso.Callback

class HomeScreenContentCTAView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: HomeScreenContentCtaBinding =
        HomeScreenContentCtaBinding.inflate(LayoutInflater.from(context), this, true)

    fun bindContent(
        ctaHeight: String,
        shelfContent: Tiles,
        picasso: Picasso,
        ctaAction: () -> Unit,
    ) {
        // Each size caps the item layout's height and sets a floor on the image mask's height, so
        // "medium" applies the medium pair of dimensions. Matching is exact string equality, so
        // "Large" or an empty string hits no branch.
        when (ctaHeight) {
            BannerShelfSize.BANNER_SHELF_LARGE.type -> {
                binding.home_screen_cta_item_layout.maxHeight =
                    resources.getDimensionPixelSize(R.dimen.home_screen_cta_height_large)
                binding.home_screen_cta.minHeight =
                    resources.getDimensionPixelSize(R.dimen.home_screen_cta_image_mask_height_large)
            }
            BannerShelfSize.BANNER_SHELF_MEDIUM.type -> {
                binding.home_screen_cta_item_layout.maxHeight =
                    resources.getDimensionPixelSize(R.dimen.home_screen_cta_height_medium)
                binding.home_screen_cta.minHeight =
                    resources.getDimensionPixelSize(R.dimen.home_screen_cta_image_mask_height_medium)
            }
            BannerShelfSize.BANNER_SHELF_SMALL.type -> {
                binding.home_screen_cta_item_layout.maxHeight =
                    resources.getDimensionPixelSize(R.dimen.home_screen_cta_height_small)
                binding.home_screen_cta.minHeight =
                    resources.getDimensionPixelSize(R.dimen.home_screen_cta_image_mask_height_small)
            }
        }
        // Plain concatenation: no separator is added between the endpoint and the image name.
        val url = EndpointFactory.getCmsEndpoint(context) + shelfContent.imageName
        // Only the large size passes true, which adds centerCrop() to the request chain.
        loadImage(picasso, url, ctaHeight == BannerShelfSize.BANNER_SHELF_LARGE.type)
        binding.apply {
            home_screen_cta_title_text.text = shelfContent.title
            home_screen_cta_body_text.text = shelfContent.body
            // Null, empty or whitespace-only subtitles skip this block, which leaves the
            // subtitle's text and visibility untouched.
            if (!shelfContent.subtitle.isNullOrBlank()) {
                home_screen_cta_subtitle_text.text = shelfContent.subtitle
                home_screen_cta_subtitle_text.visibility = View.VISIBLE
            }
            // Each bind replaces the previous listener, so only the latest ctaAction runs on
            // click.
            home_screen_cta_item_layout.setOnClickListener { invokeCtaAction(ctaAction, it) }
        }
    }

    /**
     * The clicked view is taken only to fit the listener's shape and is ignored.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun invokeCtaAction(ctaAction: () -> Unit, it: View) {
        ctaAction.invoke()
    }

    /**
     * Builds the request with a grey placeholder while loading and fit() to size the image to the
     * target view's bounds. The optional centerCrop is added before into() starts the load.
     */
    private fun loadImage(picasso: Picasso, imageUrl: String, isSizeLarge: Boolean) {
        picasso.load(imageUrl)
            .placeholder(R.color.home_screen_loading_grey)
            .fit()
            .run { if (isSizeLarge) centerCrop() else this }
            .into(binding.home_screen_cta_image, CtaImageLoadListener())
    }

    /**
     * Both callbacks are empty, so a finished or failed load triggers no extra work here.
     */
    private class CtaImageLoadListener : Callback {
        override fun onSuccess() {
        }

        override fun onError(e: Exception?) {
        }
    }

    /**
     * The type strings are the keys that bindContent compares against its ctaHeight argument.
     */
    enum class BannerShelfSize(val type: String) {
        BANNER_SHELF_LARGE("large"),
        BANNER_SHELF_MEDIUM("medium"),
        BANNER_SHELF_SMALL("small")
    }

}
