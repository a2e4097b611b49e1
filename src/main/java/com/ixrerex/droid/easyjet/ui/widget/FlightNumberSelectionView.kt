/*
 * Wraps a flight number input with a prefix code field and a drop-down button, exposing their
 * texts through getters and setters and forwarding the button's clicks to the caller's listener.
 * The binding is inflated without a parent and added in init; releaseBinding nulls it, after which
 * every other method here throws.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.databinding.FlightNumberSelectionViewBinding

@SuppressLint("AppCompatCustomView")
class FlightNumberSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context, attrs, defStyleAttr
) {
    private var binding: FlightNumberSelectionViewBinding? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = FlightNumberSelectionViewBinding.inflate(inflater)
        addView(binding?.root)
        setUpLayout()
    }

    /**
     * Asserts the binding is still present; throws a NullPointerException after releaseBinding.
     */
    private fun requireBinding() = binding!!

    private fun setUpLayout() {
        // The binding had no parent at inflation, so the root container is sized here to full
        // width and wrapped height.
        requireBinding().rootContainer.layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun getFlightNumber() = requireBinding().flightNumber.text.toString()

    fun getFlightPrefixCode() = requireBinding().flightPrefixCode.text.toString()

    fun setFlightPrefixCode(flightPrefixCode: String) {
        requireBinding().flightPrefixCode.text = flightPrefixCode
    }

    fun releaseBinding() {
        binding = null
    }

    fun setDropDownButtonListener(listener: View.OnClickListener) {
        requireBinding().dropDownButtonContainer.setOnClickListener(listener)
    }

    /**
     * Same effect as setFlightPrefixCode: it overwrites whatever prefix is currently shown.
     */
    fun setUpDefaultValue(defaultFlightPrefixCode: String) {
        requireBinding().flightPrefixCode.text = defaultFlightPrefixCode
    }

}
