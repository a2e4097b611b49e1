package garnofen.core.ui.views.atomic

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView

/**
 * The SDK's image view, beside its text views; it holds no text to translate.
 */
class ImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    /** Shows a vector drawable resource (the list rows' icons). */
    fun setVectorDrawable(@DrawableRes resId: Int) {
        setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }
}
