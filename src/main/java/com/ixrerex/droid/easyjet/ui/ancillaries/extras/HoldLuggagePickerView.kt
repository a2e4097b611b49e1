/*
 * A horizontal compound view that pairs a title and subtitle with a number picker for a hold
 * luggage type, keeps the chosen baggage type entry, and passes step clicks, enabled states, range
 * and number straight through to the inner picker.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.extras

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixrerex.droid.easyjet.data.model.EJBaggageTypeEntry
import com.ixrerex.droid.easyjet.databinding.HoldLuggagePickerViewBinding
import com.ixrerex.droid.easyjet.util.extension.setVisible

class HoldLuggagePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this with attachToRoot true puts the layout's children directly into this
     * LinearLayout during construction.
     */
    private val binding =
        HoldLuggagePickerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read from the picker on every access; nothing is cached here.
     */
    val numberPickerNumber: Int
        get() = binding.numberPicker.number

    /**
     * Reading this before setBaggageTypeEntry is called throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bagTypeEntry: EJBaggageTypeEntry
        private set

    fun setBaggageTypeEntry(bagTypeEntry: EJBaggageTypeEntry) {
        this.bagTypeEntry = bagTypeEntry
    }

    /**
     * plus chooses the button: true wires the plus button, false the minus button; the callback
     * takes no value, so callers read numberPickerNumber themselves.
     */
    fun setStepClickListener(plus: Boolean, clickListener: () -> Unit) {
        if (plus) {
            binding.numberPicker.setOnPlusClickListener {
                clickListener()
            }
        } else {
            binding.numberPicker.setOnMinusClickListener {
                clickListener()

            }
        }
    }

    fun setStepEnabled(enabled: Boolean, plus: Boolean) {
        if (plus) {
            binding.numberPicker.setPlusEnabled(enabled)
        } else {
            binding.numberPicker.setMinusEnabled(enabled)
        }
    }

    fun setIncrementEnabled(incr: Boolean) {
        binding.numberPicker.setIncrementEnabled(incr)
    }

    fun setNumberRange(minNumber: Int, maxNumber: Int) {
        binding.numberPicker.setRange(minNumber, maxNumber)
    }

    fun setTitles(title: String, subTitle: String) {
        binding.titleText.text = title
        binding.subTitleText.text = subTitle
    }

    /**
     * Sets both the picker's value and its displayed label so the two agree, e.g. setNumber(2)
     * stores 2 and shows "2".
     */
    fun setNumber(number: Int) {
        binding.numberPicker.number = number
        binding.numberPicker.setBtnNumber(number.toString())
    }

    fun setSubTitleTextVisible(visible: Boolean) {
        binding.subTitleText.setVisible(visible)
    }
}
