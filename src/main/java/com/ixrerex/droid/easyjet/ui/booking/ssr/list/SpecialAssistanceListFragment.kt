/*
 * Shows the assistance options for one passenger as a radio group and forwards user input to the
 * presenter. onViewCreated passes the passenger id from the arguments to init, which may call back
 * into showPassengerName, setupAccessibility and checkAndDisable before the click and check
 * listeners exist. One fixed map turns radio button ids into SsrType, read forward for continue
 * clicks and in reverse to lock requests the passenger already has. Views are looked up on each
 * call rather than cached.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.list

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.cardview.widget.CardView
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.ssr.SsrType
import com.ixrerex.droid.easyjet.ui.widget.CustomButton
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.widget.EJRadioButton
import com.ixrerex.droid.easyjet.util.extension.disable
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomHints
import javax.inject.Inject

class SpecialAssistanceListFragment : BaseFragment(), SpecialAssistanceListContract.View {

    @Inject
    lateinit var presenter: SpecialAssistanceListContract.Presenter

    /**
     * Every SsrType value has exactly one button here; a checked id missing from the map
     * translates to null.
     */
    private val radioButtonIds = mapOf(
        R.id.sightImpairedRadioButton to SsrType.SIGHT_IMPAIRED,
        R.id.wheelchairUserRadioButton to SsrType.WHEELCHAIR,
        R.id.dogAssistanceRadioButton to SsrType.DOG_ASSISTANCE,
        R.id.hearingImpairedRadioButton to SsrType.HEARING_IMPAIRED,
        R.id.intellectualOrDevelopmentDisabilityRadioButton
                to SsrType.INTELLECTUAL_ASSISTANCE,
        R.id.nutAllergyRadioButton to SsrType.NUT_ALLERGY
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments the id is -1. init runs before the listeners below are attached, so
        // buttons it checks do not reach onSpecialRequestCheckedChange.
        presenter.init(
            arguments?.getInt(PASSENGER_ID, -1)
                ?: -1
        )

        requireView().findViewById<CustomButton>(R.id.continueButton)!!
            .setOnClickListener {
                val selectedId =
                    requireView().findViewById<RadioGroup>(R.id.specialAssistanceRadioButtonGroup)!!
                        .checkedRadioButtonId
                // Nothing checked gives -1, which is not a key, so the presenter receives null and
                // ignores the click.
                presenter.onContinueButtonClicked(radioButtonIds[selectedId])
            }

        requireView().findViewById<RadioGroup>(R.id.specialAssistanceRadioButtonGroup)!!
            .setOnCheckedChangeListener { group, _ ->
                presenter.onSpecialRequestCheckedChange(group.checkedRadioButtonId != -1)
            }
    }

    override fun setupAccessibility(passengerName: String) {
        requireView().findViewById<CustomTextView>(R.id.passengerNameTitle)!!
            .contentDescription =
            "$passengerName. " + getString(R.string.accessibility_specialassistance_select_list_hint)

        // Hints are applied while the buttons still carry their ids; checkAndDisable later sets
        // them to NO_ID, after which this lookup would miss them.
        for (radioButtonId in radioButtonIds.keys) {
            val radioButton = requireView().findViewById<RadioGroup>(
                R.id.specialAssistanceRadioButtonGroup
            )!!.findViewById<EJRadioButton>(radioButtonId)
            radioButton?.let {
                radioButton.setAccessibilityCustomHints(
                    R.string.accessibility_specialassistance_list_hint,
                    R.string.accessibility_specialassistance_list_added_hint
                )
            }

        }

        requireView().findViewById<CustomButton>(R.id.continueButton)!!.setAccessibilityCustomHints(
            R.string.accessibility_specialassistance_list_continue_enabled_hint,
            R.string.accessibility_specialassistance_list_continue_disabled_hint
        )
    }

    override fun announceMultiSelectionAccesibilityWarning() {
        // The announcement runs 500 ms after the check change, on the card found at that call,
        // and only while the fragment still has its view.
        val cardView = requireView().findViewById<CardView>(R.id.cardViewId)
        cardView?.postDelayed({
            if (view == null) return@postDelayed
            cardView
                .announceForAccessibility(getString(R.string.accessibility_specialassistance_list_selected_multi_hint))
        }, 500)
    }

    override fun showPassengerName(passengerName: String) {
        requireView().findViewById<CustomTextView>(R.id.passengerNameTitle)!!.text =
            passengerName
    }

    override fun enableContinueButton() {
        requireView().findViewById<CustomButton>(R.id.continueButton)!!.isEnabled = true
    }

    override fun disableContinueButton() {
        requireView().findViewById<CustomButton>(R.id.continueButton)!!.isEnabled = false
    }

    override fun checkAndDisable(ssrType: SsrType) {
        // Reverse lookup; since every SsrType is mapped, first() always finds the single matching
        // id.
        val radioButtonId = radioButtonIds.filter { it.value == ssrType }.keys.first()
        val radioButton = requireView().findViewById<RadioGroup>(
            R.id.specialAssistanceRadioButtonGroup
        )!!.findViewById<EJRadioButton>(radioButtonId)

        radioButton?.apply {
            // Dropping the id keeps the forced check out of the group's checkedRadioButtonId, so a
            // request the passenger already has does not enable Continue or get unchecked when
            // another option is picked.
            id = View.NO_ID
            isChecked = true
            // Shows the checked state at once instead of animating into it.
            jumpDrawablesToCurrentState()
            disable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the presenter drop its view reference so later callbacks do nothing.
        presenter.onDestroy()
    }

    override fun layoutId() = R.layout.fragment_ssr_special_assistance_page

    companion object {
        const val TAG = "SelectSsrOption"
        const val PASSENGER_ID = "PassengerId"

        /**
         * The id stored here is the one onViewCreated passes to the presenter's init.
         */
        fun newInstance(paxId: Int) = SpecialAssistanceListFragment().apply {
            arguments = Bundle().apply {
                putInt(PASSENGER_ID, paxId)
            }
        }
    }
}
