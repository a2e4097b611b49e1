/*
 * Binds a two-thumb slider to a PriceFilterUiData. The slider spans the full priceRange and its
 * thumbs start at userPriceRange; user drags write back into userPriceRange and call
 * onRangeChanged. The labels follow every slider change, including changes made in code.
 */
package garnofen.core.ui.modules.filters.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import garnofen.core.data.helpers.UnitsConverter
import garnofen.core.databinding.CtFiltersPriceBinding

/**
 * The price range filter: a slider over the offers' price range, the chosen bounds and the
 * average price; clear goes back to the whole range.
 */
class PriceFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: CtFiltersPriceBinding = CtFiltersPriceBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(priceFilterUiData: PriceFilterUiData, onRangeChanged: (Pair<Double, Double>) -> Unit) {
        val (min, max) = priceFilterUiData.priceRange
        binding.averageCarPriceTv.text = UnitsConverter.doubleToMoney(priceFilterUiData.averagePrice, priceFilterUiData.currency)
        binding.priceRangeSlider.apply {
            // bind may run again on the same view; without this the old listener would keep firing
            // as well.
            clearOnChangeListeners()
            valueFrom = min.toFloat()
            // Material's Slider needs valueTo above valueFrom, so a single price such as 45.0–45.0
            // becomes a 45–46 slider.
            valueTo = if (max > min) max.toFloat() else min.toFloat() + 1f
            // The thumbs are clamped to the full range, so a saved range cannot fall outside the
            // slider.
            values = listOf(
                priceFilterUiData.userPriceRange.first.coerceIn(min, max).toFloat(),
                priceFilterUiData.userPriceRange.second.coerceIn(min, max).toFloat()
            )
            addOnChangeListener { slider, _, fromUser ->
                val range = Pair(slider.values[0].toDouble(), slider.values[1].toDouble())
                showRange(range, priceFilterUiData.currency)
                if (fromUser) {
                    priceFilterUiData.userPriceRange = range
                    onRangeChanged(range)
                }
            }
        }
        // The listener is added after the values are set, so the first labels are written here.
        showRange(priceFilterUiData.userPriceRange, priceFilterUiData.currency)
        binding.clearPriceRangeTv.setOnClickListener {
            priceFilterUiData.userPriceRange = priceFilterUiData.priceRange
            // Uses valueTo rather than max, so the 45–46 case still fits. The listener only
            // relabels here, hence the explicit callback with the unpadded range.
            binding.priceRangeSlider.values = listOf(min.toFloat(), binding.priceRangeSlider.valueTo)
            onRangeChanged(priceFilterUiData.priceRange)
        }
    }

    private fun showRange(range: Pair<Double, Double>, currency: String) {
        binding.startPriceRangeTv.text = UnitsConverter.doubleToMoney(range.first, currency)
        binding.endPriceRangeTv.text = UnitsConverter.doubleToMoney(range.second, currency)
    }
}
