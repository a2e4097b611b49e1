/*
 * Airport picker with a departure field and a destination field, each with a close button, plus a
 * swap button. Setting a name writes the field text and a content description made of the field
 * label plus the name or a placeholder. The close button shows only while a name is present. Click
 * setters wrap caller lambdas, and animateDirection and toggleSwapRotation hand the field layouts
 * and the swap button to animations.
 */
package com.ixrerex.droid.easyjet.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AlphaAnimation

import androidx.constraintlayout.widget.ConstraintLayout

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.AirportOriginDestinationSelectionViewBinding

import common.AnimationHelper

import com.ixrerex.droid.easyjet.util.extension.getString

import com.ixrerex.droid.easyjet.ui.booking.search.FieldsPosition

class AirportOriginDestinationSelectionView @JvmOverloads constructor(
        context: Context,
        attributeSet: AttributeSet? = null,
        defStyleAttr: Int = 0) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the layout's children are attached here. It is public
     * so callers can reach the child views.
     */
    val binding: AirportOriginDestinationSelectionViewBinding =
            AirportOriginDestinationSelectionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Both fields share one animation instance, and its duration is set to 350 ms before each
     * start.
     */
    private val fadeInAnimation: AlphaAnimation = AnimationHelper.createFadeInAnimation()

    /**
     * Tracks only the swap button's rotation: true after an odd number of toggleSwapRotation
     * calls, meaning the button is turned to 180 degrees.
     */
    private var expanded = false

    fun hideDestinationCloseButton() {
        binding.closeDestinationAirportButton.visibility = View.GONE
    }

    fun hideDepartureCloseButton() {
        binding.closeDepartureAirportButton.visibility = View.GONE
    }

    fun showDestinationCloseButton() {
        binding.closeDestinationAirportButton.visibility = View.VISIBLE
    }

    fun showDepartureCloseButton() {
        binding.closeDepartureAirportButton.visibility = View.VISIBLE
    }

    fun hideSwapButton() {
        binding.swapAirportsButton.visibility = View.GONE
    }

    fun showSwapButton() {
        binding.swapAirportsButton.visibility = View.VISIBLE
    }

    fun getDepartureAirportTextView(): CompoundedTextView {
        return binding.departureAirportCompoundedText
    }

    fun getDestinationAirportTextView(): CompoundedTextView {
        return binding.destinationAirportCompoundedText
    }

    fun getSelectedDepartureText(): CharSequence? {
        return binding.departureAirportCompoundedText.text
    }
    fun getSelectedDestinationText(): CharSequence? {
        return binding.destinationAirportCompoundedText.text
    }

    /**
     * A null or empty name clears the text and hides the close button. The field is then described
     * as the fly-from label, a comma and the outbound hint. A name such as "Paris" gives the
     * label, a comma and Paris, and shows the close button.
     */
    fun setDepartureAirport(airportName: String?, fadeIn: Boolean = false) {
        if (airportName.isNullOrEmpty().not()) {
            setupDepartureAirportAccessibility(airportName ?: "")
        } else {
            setupDepartureAirportAccessibility(getString(R.string.availability_outbound_hint))
        }
        binding.departureAirportCompoundedText.text = airportName
        if (fadeIn) {
            fadeInAnimation.duration = 350L
            binding.departureAirportCompoundedText.startAnimation(fadeInAnimation)
        }
        if (airportName.isNullOrEmpty().not()) showDepartureCloseButton() else hideDepartureCloseButton()
    }

    /**
     * Mirrors setDepartureAirport, but uses the fly-to label and the destination placeholder when
     * the name is null or empty.
     */
    fun setDestinationAirport(airportName: String?, fadeIn: Boolean = false) {
        if (airportName.isNullOrEmpty().not()) {
            setupDestinationAirportAccessibility(airportName ?: "")
        } else {
            setupDestinationAirportAccessibility(getString(R.string.flightsearch_destination_placeHolder))
        }
        binding.destinationAirportCompoundedText.text = airportName
        if (fadeIn) {
            fadeInAnimation.duration = 350L
            binding.destinationAirportCompoundedText.startAnimation(fadeInAnimation)
        }
        if (airportName.isNullOrEmpty().not()) showDestinationCloseButton() else hideDestinationCloseButton()
    }

    /**
     * Forwards a swap click to the caller's callback; the handlers below do the same for their own
     * views.
     */
    private fun handleSwapClick(onSwapAirportsButtonClick: () -> Unit, view: View) {
        onSwapAirportsButtonClick()
    }

    private fun handleDepartureTextClick(onDepartureAirportTextViewClick: () -> Unit, view: View) {
        onDepartureAirportTextViewClick()
    }

    private fun handleDestinationTextClick(onDestinationAirportTextViewClick: () -> Unit, view: View) {
        onDestinationAirportTextViewClick()
    }

    private fun handleCloseDestinationClick(onCloseDestinationButtonClick: () -> Unit, view: View) {
        onCloseDestinationButtonClick()
    }

    private fun handleCloseDepartureClick(onCloseDepartureAirportButtonClick: () -> Unit, view: View) {
        onCloseDepartureAirportButtonClick()
    }

    private fun setupDepartureAirportAccessibility(departureContentDescription: String) {
        // No space follows the comma, so a name X reads as the fly-from label, a comma and X.
        binding.departureAirportCompoundedText.contentDescription = "${getString(R.string.flightsearch_flyfrom)},$departureContentDescription"
    }

    private fun setupDestinationAirportAccessibility(destinationContentDescription: String) {
        binding.destinationAirportCompoundedText.contentDescription = "${getString(R.string.flightsearch_flyto)},$destinationContentDescription"
    }

    fun setDestinationHintText(hintText: String?) {
        binding.destinationAirportCompoundedText.hint = hintText
        // Only a null or empty hint changes the description, leaving just the fly-to label and a
        // comma. A non-empty hint keeps the earlier description.
        if (hintText.isNullOrEmpty()) {
            setupDestinationAirportAccessibility("")
        }
    }

    fun setDepartureLabelText(labelText: String?) {
        binding.departureAirportCompoundedText.setLabel(labelText)
    }

    fun setDestinationLabelText(labelText: String?) {
        binding.destinationAirportCompoundedText.setLabel(labelText)
    }
    /**
     * Each listener setter replaces any earlier listener on that view. The callback is told of the
     * click but not which view was clicked.
     */
    fun setDepartureAirportTextViewClickListener(onDepartureAirportTextViewClick: () -> Unit) {
        binding.departureAirportCompoundedText.setOnClickListener { handleDepartureTextClick(onDepartureAirportTextViewClick, it)}
    }

    fun setDestinationAirportTextViewClickListener(onDestinationAirportTextViewClick: () -> Unit) {
        binding.destinationAirportCompoundedText.setOnClickListener { handleDestinationTextClick(onDestinationAirportTextViewClick, it) }
    }

    fun setCloseDestinationAirportButtonClickListener(onCloseDestinationButtonClick: () -> Unit) {
        binding.closeDestinationAirportButton.setOnClickListener { handleCloseDestinationClick(onCloseDestinationButtonClick, it)}
    }

    fun setCloseDepartureAirportButtonClickListener(onCloseDepartureAirportButtonClick: () -> Unit) {
        binding.closeDepartureAirportButton.setOnClickListener { handleCloseDepartureClick(onCloseDepartureAirportButtonClick, it)}
    }

    fun setSwapAirportsButtonClickListener(onSwapAirportsButtonClick: () -> Unit) {
        binding.swapAirportsButton.setOnClickListener { handleSwapClick(onSwapAirportsButtonClick, it) }
    }

    fun animateDirection(direction: FieldsPosition, disableAnimation: Boolean){
        // The destination layout is passed before the departure layout; direction and
        // disableAnimation go through unchanged.
        AnimationHelper.animateAirportViews(binding.destinationAirportFrameLayout, binding.departureAirportFrameLayout, direction, disableAnimation)
    }

    fun toggleSwapRotation() {
        // With expanded false, the button turns to 180 degrees over 200 ms, otherwise back to 0.
        // The flag flips right after the start, so a quick second call reverses the target
        // mid-turn.
        binding.swapAirportsButton.animate()?.rotation(if (expanded) 0f else 180f)?.setDuration(200)?.setInterpolator(AnimationHelper.createInterpolator())?.start()
        expanded = !expanded
    }
}
