/*
 * A FrameLayout that inflates its banner layout into itself and fills an image view and a text
 * view from XML attributes when it is built. icon() and text() can replace either value
 * afterwards.
 */
package garnofen.core.ui.views.basic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import garnofen.core.R
import garnofen.core.databinding.CtBannerViewBinding

class CTBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: CtBannerViewBinding =
        CtBannerViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.CTBannerView, defStyleAttr, 0
        )
        try {
            // An absent bannerText attribute gives an empty string, so text() always receives a
            // non-null value.
            val text = typedArray.getString(R.styleable.CTBannerView_bannerText) ?: ""
            text(text)
            // If bannerIcon is not set, the ct_info_black_24dp drawable is shown.
            val iconId = typedArray.getResourceId(
                R.styleable.CTBannerView_bannerIcon,
                R.drawable.ct_info_black_24dp
            )
            icon(iconId)
        } finally {
            // Recycling in finally releases the TypedArray even if a setter throws.
            typedArray.recycle()
        }
    }

    fun icon(@DrawableRes drawableResId: Int) {
        binding.bannerIv.setImageResource(drawableResId)
    }

    fun text(text: String) {
        binding.bannerTv.text = text
    }
}
