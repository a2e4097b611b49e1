/*
 * Wraps a labelled number picker for one equipment item, with an optional information icon. The
 * owner sets the title, start number, range and info key, then registers callbacks with
 * setListeners. Each increment or decrement first changes the picker's number, then reports the
 * new number, and finally reports a cart event. The information icon either opens a dialog built
 * from SportInformationMapper data or is hidden when the mapper has no information for the key.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.screen.views

import android.app.AlertDialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import cart.SportEquipmentCartEventAction
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.ViewSportsEquipmentPickerBinding
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportInformationMapper
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsInformationModel

class SportsEquipmentPickerView : LinearLayout {
    private lateinit var binding: ViewSportsEquipmentPickerBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Inflates and attaches the layout at construction, so binding is ready before any setter
        // runs.
        binding = ViewSportsEquipmentPickerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setListeners(
        listener: (Int) -> Unit,
        onAddOrRemoveFromCartEventClicked: (SportEquipmentCartEventAction) -> Unit
    ) {
        binding.numberPicker.apply {
            setIncrementListener {
                // The number changes first, so listener receives the value after the click rather
                // than before it.
                changeNumber(true)
                listener(number)
                onAddOrRemoveFromCartEventClicked(SportEquipmentCartEventAction.ADD_TO_CART)
            }
            setDecrementListener {
                changeNumber(false)
                listener(number)
                onAddOrRemoveFromCartEventClicked(SportEquipmentCartEventAction.REMOVE_FROM_CART)
            }
        }
    }

    fun setNumberRange(minNumber: Int, maxNumber: Int) {
        binding.numberPicker.setRange(minNumber, maxNumber)
    }

    fun setInfoButton(key: String) {
        val infoProvider = SportInformationMapper
        // Only keys known to the mapper get a click action and accessibility text; for any other
        // key the icon is removed from the layout.
        if (infoProvider.isInformationAvailable(key)) {
            val sportItemInfo = infoProvider.getInformation(key, context)
            binding.informationIcon.apply {
                contentDescription = sportItemInfo.accessibilityText
                setOnClickListener { showInfoDialog(sportItemInfo) }
            }
        } else {
            binding.informationIcon.visibility = View.GONE
        }
    }

    private fun showInfoDialog(sportItemInfo: SportsInformationModel) {
        // The OK button has no listener, so pressing it only dismisses the dialog.
        AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
            .setTitle(sportItemInfo.titleText)
            .setMessage(sportItemInfo.bodyText)
            .setPositiveButton(R.string.dialogue_ok, null)
            .create()
            .show()
    }

    fun setNumber(num: Int) {
        binding.numberPicker.apply {
            number = num
            // The stored number and the shown label are set together so that the text matches the
            // value.
            setBtnNumber(num.toString())
        }
    }

    fun setPickerText(title: String) {
        binding.titleText.text = title
    }

    fun setPlusButtonEnabled(enabled: Boolean) {
        binding.numberPicker.setIncrementEnabled(enabled)
    }
}
