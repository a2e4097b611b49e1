package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.databinding.WidgetNumberSelectorBinding

/**
 * This is custom widget for picking the number.
 */
class NumberButtonPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: WidgetNumberSelectorBinding
    /**
     * Assigning number directly refreshes neither the text nor the buttons; changeNumber does
     * both.
     */
    var number = 0
    var minNumber = 0
        private set
    var maxNumber = 1
        private set

    init {
        binding = WidgetNumberSelectorBinding.inflate(LayoutInflater.from(context), this, true)
        // The text starts at minNumber, which matches number because both start at 0.
        binding.numberText.text = minNumber.toString()
        updateButtons()
    }

    private fun onDecrementClicked(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    private fun onIncrementClicked(clickListener: () -> Unit, view: View) {
        clickListener.invoke()
    }

    fun setDecrementEnabled(enabled: Boolean) {
        binding.minusButton.isEnabled = enabled
    }

    fun setIncrementEnabled(enabled: Boolean) {
        binding.plusButton.isEnabled = enabled
    }

    fun setDecrementListener(clickListener: () -> Unit) {
        binding.minusButton.setOnClickListener { v -> onDecrementClicked(clickListener, v) }
    }

    fun setIncrementListener(clickListener: () -> Unit) {
        binding.plusButton.setOnClickListener { v -> onIncrementClicked(clickListener, v) }
    }

    /** The plus button steps the number up, then tells the listener, which reads the new number. */
    fun setOnPlusClickListener(clickListener: () -> Unit) = setIncrementListener { changeNumber(true); clickListener() }

    /** The minus button steps the number down, then tells the listener. */
    fun setOnMinusClickListener(clickListener: () -> Unit) = setDecrementListener { changeNumber(false); clickListener() }

    fun setPlusEnabled(enabled: Boolean) = setIncrementEnabled(enabled)

    fun setMinusEnabled(enabled: Boolean) = setDecrementEnabled(enabled)

    /**
     * A button is disabled once number reaches its bound, so with the default range 0..1 only one
     * button can be enabled at a time.
     */
    fun updateButtons() {
        binding.minusButton.isEnabled = number > minNumber
        binding.plusButton.isEnabled = number < maxNumber
    }

    /**
     * Method to set min and max range for the number picker.
     */
    fun setRange(min: Int, max: Int) {
        // min is not checked against max or against the current number; the buttons are then
        // recomputed for the new bounds.
        minNumber = min
        maxNumber = max
        updateButtons()
    }

    /**
     * Method to change number on getting the incr or decr.
     */
    fun changeNumber(incr: Boolean) {
        // There is no clamping here. The range is kept only because updateButtons disables the
        // button that would step past a bound.
        number = if (incr) number + 1 else number - 1
        binding.numberText.text = number.toString()
        updateButtons()
    }

    fun setBtnNumber(num: String) {
        binding.numberText.text = num
    }
}
