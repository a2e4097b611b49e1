/*
 * Wraps an inflated switch layout and passes its checked state, enabled state and change listener
 * through to the inner switch. It also keeps a purchased flag. The flag starts from the first
 * styleable attribute in XML, or false when that is absent. setCabinBagPurchased stores the flag
 * and reapplies the thumb and track tints.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.CustomCabinBagSwitchViewBinding

class CabinBagCustomSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private var cabinBagPurchased: Boolean = false
    var restoreSwitchState = false

    private var binding: CustomCabinBagSwitchViewBinding

    init {
        binding =
            CustomCabinBagSwitchViewBinding.inflate(LayoutInflater.from(context), this, true)

        readAttributes(attrs)
    }

    /**
     * Views created in code pass null attrs, so the flag stays false. recycle sits in finally so
     * the TypedArray is returned even if reading throws.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        attrs?.let {
            // Index 0 below is the first attribute listed in R.styleable.CabinBagCustomSwitch.
            val typedArray = context.theme.obtainStyledAttributes(
                it,
                R.styleable.CabinBagCustomSwitch,
                0,
                0
            )

            try {
                // Read attributes
                cabinBagPurchased =
                    typedArray.getBoolean(0, false)
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun isCabinBagPurchased() = cabinBagPurchased

    /**
     * The tints are set only by this call, and they come out the same whichever value is passed.
     */
    fun setCabinBagPurchased(purchased: Boolean) {
        this.cabinBagPurchased = purchased
        updateSwitchColors()
    }

    private fun updateSwitchColors() {
        val purchasedColor =
            ContextCompat.getColor(context, R.color.easyjet_swithcer_disabled_checked)

        // The thumb gets the same colour for unchecked, checked and every other state, so it never
        // changes with the switch.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val thumbColors =
            intArrayOf(
                purchasedColor,
                purchasedColor,
                purchasedColor
            )

        val thumbTint = ColorStateList(states, thumbColors)

        // ColorStateList takes the colour of the first state set that matches, and the empty set
        // matches everything, so it must come last. A checked switch gets the purchased colour;
        // any other state gets white.
        val switchStates = arrayOf(
            intArrayOf(android.R.attr.state_checked), // Checked/ON state
            intArrayOf()                              // Default (OFF) state
        )
        val switchColors = intArrayOf(
            purchasedColor,         // Track when ON
            Color.WHITE              // White track when OFF
        )

        val trackTint = ColorStateList(switchStates, switchColors)

        binding.addCabinBagSwitch.thumbTintList = thumbTint
        binding.addCabinBagSwitch.trackTintList = trackTint
    }

    fun getSwitchCheckState() = binding.addCabinBagSwitch.isChecked

    fun setOnCheckChangedListener(listener: CompoundButton.OnCheckedChangeListener) {
        binding.addCabinBagSwitch.setOnCheckedChangeListener(listener)
    }

    /**
     * Because the inner view is a CompoundButton, changing isChecked here also calls the listener
     * set through setOnCheckChangedListener whenever the state actually changes.
     */
    fun setSwitchCheckState(checked: Boolean) {
        binding.addCabinBagSwitch.isChecked = checked
    }

    fun setSwitchEnableState(enable: Boolean) {
        binding.addCabinBagSwitch.isEnabled = enable
    }

}
