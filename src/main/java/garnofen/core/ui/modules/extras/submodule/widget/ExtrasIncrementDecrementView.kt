/*
 * Provides a plus/minus stepper for one extra's quantity that shows the count and greys out a
 * button at its limit. bindView sets the count text and click listeners. Each click records a tag
 * and then tries to change the quantity. The bounds come from ExtrasEquipmentTypeMapper. Within
 * the bounds, the Extra is changed, the count and button colours are refreshed, and only then is
 * the new quantity passed to the callback. A click outside the bounds changes nothing and does not
 * call the callback.
 */
package garnofen.core.ui.modules.extras.submodule.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import garnofen.core.R
import garnofen.core.data.internal.Extra
import garnofen.core.databinding.CtExtrasIncrementDecrementLayoutBinding
import garnofen.core.utils.ThemeUtil
import garnofen.core.utils.tagging.Tagging

/**
 * JvmOverloads creates the two-argument constructor that layout inflation calls.
 */
class ExtrasIncrementDecrementView @JvmOverloads constructor(context: Context,
                                                             attributeSet: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val ITEM_TAG = "scroll_clk"
    }

    /**
     * Inflating with attachToParent true adds the layout as this FrameLayout's child.
     */
    private val binding = CtExtrasIncrementDecrementLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Setting the listeners again on each bind replaces the old ones, so a recycled view does not
     * act on an earlier extra.
     */
    fun bindView(extra: Extra, tagging: Tagging, onExtrasChanged: ExtrasIncrementDecrementViewCallback) {

        binding.countTv.text = extra.getCountString()

        binding.addBtn.setOnClickListener {
            tagging.addTag(ExtrasAdapter.TAG, ITEM_TAG)
            increment(extra, onExtrasChanged)
        }

        binding.removeBtn.setOnClickListener {
            tagging.addTag(ExtrasAdapter.TAG, ITEM_TAG)
            decrement(extra, onExtrasChanged)
        }

        updateButtonsStyle(extra)
    }

    private fun decrement(extra: Extra, onExtrasChanged: ExtrasIncrementDecrementViewCallback) {
        // The floor depends on whether the extra is included in the rate.
        if (extra.quantity > ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)) {
            extra.removeCount()
            updateUi(extra)
            onExtrasChanged.onDecrement(extra.quantity)
        }
    }

    private fun increment(extra: Extra, onExtrasChanged: ExtrasIncrementDecrementViewCallback) {
        // For example, with a maximum of 1 and a quantity of 1, the click is ignored.
        if (extra.quantity < ExtrasEquipmentTypeMapper.maxValue(extra.code)) {
            extra.addCount()
            updateUi(extra)
            onExtrasChanged.onIncrement(extra.quantity)
        }
    }

    private fun updateUi(extra: Extra) {
        binding.countTv.text = extra.getCountString()
        updateButtonsStyle(extra)
    }

    private fun updateButtonsStyle(extra: Extra) {

        // override for reach maximum of unit for selected extra
        binding.addBtn.setColorFilter(
                if (extra.quantity >= ExtrasEquipmentTypeMapper.maxValue(extra.code)) ContextCompat.getColor(context, R.color.ct_grey_darker)
                else ThemeUtil.getSecondaryActionColor(context))

        // override for reach minimum of unit for selected extra
        binding.removeBtn.setColorFilter(
                if (extra.quantity == ExtrasEquipmentTypeMapper.minValue(extra.isIncludedInRate)) ContextCompat.getColor(context, R.color.ct_grey_darker)
                else ThemeUtil.getSecondaryActionColor(context))
    }
}
