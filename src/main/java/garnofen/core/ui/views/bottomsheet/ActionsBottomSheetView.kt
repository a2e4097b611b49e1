/*
 * Holds an inflated bottom-sheet layout with a title, a subtitle, an icon, a main CTA and a
 * secondary CTA, each set through its own method. The setters can be called in any order. Each
 * click setter replaces any listener set earlier on that button.
 */
package garnofen.core.ui.views.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import garnofen.core.databinding.ActionsBottomsheetDialogBinding
import garnofen.core.ui.helpers.load

class ActionsBottomSheetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: ActionsBottomsheetDialogBinding by viewBinding(CreateMethod.INFLATE, false)

    fun title(text: String) {
        binding.titleTv.text = text
    }

    fun subtitle(text: String) {
        binding.subTitleTv.text = text
    }

    /**
     * The drawable is resolved with this view's context, and an id that doesn't resolve makes
     * ContextCompat.getDrawable throw.
     */
    fun icon(@DrawableRes drawableResId: Int) {
        binding.iconIv.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    /**
     * How the URL is fetched, and what happens when it fails, depends on the load helper.
     */
    fun icon(url: String) {
        binding.iconIv.load(context, url)
    }

    fun onCtaClicked(callback: () -> Unit) {
        binding.ctaBtn.setOnClickListener { callback() }
    }

    /**
     * This only toggles visibility; onSecondaryCtaClicked never shows or hides the button.
     */
    fun showSecondaryCta(show: Boolean) {
        binding.secondaryCtaBtn.isVisible = show
    }

    fun onSecondaryCtaClicked(callback: () -> Unit) {
        binding.secondaryCtaBtn.setOnClickListener { callback() }
    }

}
