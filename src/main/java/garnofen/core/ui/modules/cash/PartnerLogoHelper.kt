/*
 * Shows a partner logo in an ImageView. It prefers a drawable bundled with the app and otherwise
 * downloads the logo from a URL through GlideWrapper; if there is no usable URL either, the view
 * is hidden.
 */
package garnofen.core.ui.modules.cash

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isGone
import garnofen.core.ui.modules.cash.model.LogoAttributes
import garnofen.core.utils.ui.GlideWrapper

object PartnerLogoHelper {

    /**
     * Android resource ids are never 0, so 0 means LogoAttributes found no bundled drawable.
     */
    private const val NOT_FOUND: Int = 0

    private fun loadFromNetwork(
        context: Context,
        imageView: ImageView,
        logoAttributes: LogoAttributes,
        glideWrapper: GlideWrapper
    ) {
        val logoUrl = logoAttributes.url(context)
        if (logoUrl.isNullOrBlank()) {
            imageView.isGone = true
        } else {
            glideWrapper.loadFromNetwork(context, logoUrl, imageView)
        }
    }

    fun loadLogo(context: Context, imageView: ImageView, logoAttributes: LogoAttributes, glideWrapper: GlideWrapper) {
        val logoDrawableRes: Int = logoAttributes.drawableRes(context)

        if (logoDrawableRes == NOT_FOUND) {
            loadFromNetwork(context, imageView, logoAttributes, glideWrapper)
        } else {
            glideWrapper.loadFromResource(context, logoDrawableRes, imageView)
        }
    }

}
