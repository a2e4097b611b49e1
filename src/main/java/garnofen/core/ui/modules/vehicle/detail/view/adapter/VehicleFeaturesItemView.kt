/*
 * Draws one vehicle feature as a single text line with an icon at its start. The text colour comes
 * from the feature or falls back to the theme. The text is built from a localised string, and the
 * feature's name is either fed into that string or written in front of it.
 */
package garnofen.core.ui.modules.vehicle.detail.view.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import garnofen.core.R
import garnofen.core.databinding.CtVehicleFeaturesItemBinding
import garnofen.core.ui.modules.vehicle.detail.model.VehicleFeature
import garnofen.core.utils.getColorFromAttr
import garnofen.core.utils.Languages
import java.util.Locale

internal class VehicleFeaturesItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: CtVehicleFeaturesItemBinding =
        CtVehicleFeaturesItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Fills the parent's width and wraps its height, so rows stretch across the list that holds
     * them.
     */
    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    @Suppress("DEPRECATION")
    private fun getTextColor(feature: VehicleFeature): Int =
        feature.textColor?.let { ContextCompat.getColor(context, it) } ?: context.getColorFromAttr(R.attr.colorOnSurface
        )

    fun bind(feature: VehicleFeature, languages: Languages) {
        // Only the start drawable is set, and zeros clear the top, end and bottom slots.
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(
            binding.featureItemTv,
            feature.drawableRes,
            0,
            0,
            0
        )

        binding.featureItemTv.setTextColor(getTextColor(feature))

        if (feature.name != null) {
            // With a parameter, the name is passed into the localised string. Without one, it is
            // written in front of the string, separated by a space.
            if (feature.hasParameter) {
                binding.featureItemTv.text =
                    languages.get(feature.stringId, feature.name)
            } else {
                binding.featureItemTv.text = String.format(
                    Locale.getDefault(),
                    "%s %s",
                    feature.name,
                    languages.get(feature.stringId)
                )
            }
        } else {
            // A feature with no name shows only its localised string.
            binding.featureItemTv.text = languages.get(feature.stringId)
        }
    }

}
