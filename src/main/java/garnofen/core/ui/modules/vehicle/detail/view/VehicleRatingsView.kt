package garnofen.core.ui.modules.vehicle.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtSupplierRatingsItemBinding
import garnofen.core.ui.modules.vehicle.detail.model.VehicleRating

/**
 * One row of the supplier's ratings: its title, its score out of 10 and a bar filled to that score.
 */
internal class VehicleRatingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = CtSupplierRatingsItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null value shows as 0.
     */
    fun bind(rating: VehicleRating) {
        val value = rating.value ?: 0.0
        binding.title.setText(rating.titleId)
        binding.value.text = UnitsConverter.formatRating(value)
        binding.progressIndicator.progress = (value * 10).toInt()
    }
}
