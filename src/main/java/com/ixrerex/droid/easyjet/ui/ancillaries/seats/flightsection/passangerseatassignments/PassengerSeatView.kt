/*
 * Renders one passenger's seat row as a ConstraintLayout inflated from passenger_seat_view and
 * acts as the view half of the contract. bind creates a presenter, and that presenter picks one
 * display method. Each display method sets the name, the seat button text or the not-selected
 * label, and the spoken content descriptions. enableSeatChange or disableSeatChange then decides
 * whether the button reacts. Child views are looked up by id on every call, so the layout must
 * contain passengersName, selectSeatButton and notSelectedLabel, or the !! throws.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.seats.flightsection.passangerseatassignments

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.widget.CustomButton
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.extension.disable
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.show

/**
 * Marks a seat number as paid. Displayed text keeps only what comes before its first occurrence.
 */
const val PAID_SEATING_INDICATOR = "*"

class PassengerSeatView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), PassengerSeatContract.View {

  init {
    inflate(context, R.layout.passenger_seat_view, this)
  }

  override fun bind(
    name: String,
    seatNumber: String,
    paxPosition: Int,
    compIdx: Int,
    isSeatingAvailable: Boolean,
    areSeatsSelected: Boolean,
    onChangeSeatClickListener: (paxPosition: Int, compIdx: Int) -> Unit
  ) {

    // A new presenter is created on every bind and is not kept, so rebinding a reused row redraws
    // it entirely from the new arguments.
    PassengerSeatPresenter(
        this,
        name,
        seatNumber,
        paxPosition,
        compIdx,
        isSeatingAvailable,
        areSeatsSelected,
        onChangeSeatClickListener
    )
        .initView()
  }

  override fun setFinalSeatSelectedInfo(name: String, seatNumber: String, paxPosition: Int) {
    findViewById<CustomTextView>(R.id.passengersName)!!.text = name

    // Cuts at the first asterisk: "14C*" shows as "14C", and "14C" shows unchanged.
    findViewById<CustomButton>(R.id.selectSeatButton)!!.text =
        if (seatNumber.contains(PAID_SEATING_INDICATOR)) {
          seatNumber.substring(0, seatNumber.indexOf(PAID_SEATING_INDICATOR))
        } else {
          seatNumber
        }

    findViewById<CustomButton>(R.id.selectSeatButton)!!.show()
    // Spoken text uses a 1-based passenger number, so paxPosition 0 is read as "1". It strips only
    // a trailing asterisk from the seat number.
    val seatSelectionmessagemessage =
      context.getString(
            R.string.accessibility_seatSelection_passengers_selection3,
            (paxPosition + 1).toString(),
            name,
            context.getString(R.string.checkin_boardingpass_seat),
            seatNumber.removeSuffix("*"),
            resources.getString(R.string.seatUpsell_seatButton_notAvailable)
        )
    val selectSeatButton = findViewById<CustomButton>(R.id.selectSeatButton)!!
    selectSeatButton.contentDescription = seatSelectionmessagemessage


    findViewById<CustomTextView>(R.id.notSelectedLabel)!!.hide()
  }

  override fun setTempSeatSelectionInfo(name: String, seatNumber: String, paxPosition: Int) {

    findViewById<CustomTextView>(R.id.passengersName)!!.text = name
    val changeSeatButton = findViewById<CustomButton>(R.id.selectSeatButton)!!
    // Applies the same asterisk cut as the final state but wraps the result in the change-seat
    // string. The spoken description below passes seatNumber with any asterisk still in it.
    changeSeatButton.text = if (seatNumber.contains(PAID_SEATING_INDICATOR)) {
      resources.getString(R.string.seatSelection_change_seat,
      seatNumber.substring(0, seatNumber.indexOf(PAID_SEATING_INDICATOR)))
    } else {
      resources.getString(R.string.seatSelection_change_seat, seatNumber)
    }
    val seatSelectionmessagemessage =
        context.getString(
            R.string.accessibility_seatSelection_passengers_selection,
            (paxPosition + 1).toString(),
            name,
            context.getString(R.string.checkin_boardingpass_seat),
            seatNumber
        )
    val selectSeatButton = findViewById<CustomButton>(R.id.selectSeatButton)!!
    selectSeatButton.contentDescription = seatSelectionmessagemessage

    findViewById<CustomButton>(R.id.selectSeatButton)!!.show()

    findViewById<CustomTextView>(R.id.notSelectedLabel)!!.hide()
  }

  override fun setSeatNotSelectedInfo(name: String, paxPosition: Int) {
    findViewById<CustomTextView>(R.id.passengersName)!!.text = name
    findViewById<CustomTextView>(R.id.notSelectedLabel)!!.text = getString(R.string.seatSelection_select_noseats)
    // Built from the label text set on the line above, so that assignment must come first.
    findViewById<CustomTextView>(R.id.notSelectedLabel)!!.contentDescription =
            context.getString(
                R.string.accessibility_seatSelection_passengers_selection2,
                (paxPosition + 1).toString(),
                name,
                findViewById<CustomTextView>(R.id.notSelectedLabel)!!.text
            )

    findViewById<CustomButton>(R.id.selectSeatButton)!!.hide()
    findViewById<CustomTextView>(R.id.notSelectedLabel)!!.show()
  }

  override fun enableSeatChange(
    paxPosition: Int,
    compIdx: Int,
    onChangeSeatClickListener: (paxPosition: Int, compIdx: Int) -> Unit
  ) {
    findViewById<CustomButton>(R.id.selectSeatButton)!!.isEnabled = true
    // The lambda captures the paxPosition and compIdx from this call. setOnClickListener replaces
    // any earlier listener, so a click reports the values from the latest enable call.
    findViewById<CustomButton>(R.id.selectSeatButton)!!.setOnClickListener {
      onChangeSeatClickListener(paxPosition, compIdx)
    }
  }

  override fun disableSeatChange() {
    findViewById<CustomButton>(R.id.selectSeatButton)!!.disable()
  }
}
