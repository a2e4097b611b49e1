package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import ah.Passenger
import ah.SpecialAssistanceCode
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.PassengerWithSsrViewBinding
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import dh.PassengerPresenter
import dh.PassengerPresenterImpl
import com.ixrerex.droid.easyjet.ui.passenger.checkin.v2.view.PassengerView
import ok.AccessibilityUtils
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

class PassengerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle), PassengerView {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this LinearLayout and needs
     * no separate addView.
     */
    private val binding = PassengerWithSsrViewBinding.inflate(LayoutInflater.from(context), this, true)
    lateinit var presenter: PassengerPresenter

    override fun showAddState() {
        ViewUtils.show(binding.button)
        ViewUtils.hide(binding.buttonDrawable)
        binding.buttonText.text = context.getString(R.string.viewmybooking_specialassistance_add_button)
        AccessibilityUtils.setAccessibilityHintRes(binding.button, R.string.accessibility_specialassistance_add_button_hint)
    }

    override fun setContentDescriptionForPassenger(paxName: String, infantName: String?, specialAssistanceCodes: List<SpecialAssistanceCode>) {
        var infantNameDesc = ""
        if (null != infantName) {
            infantNameDesc = "${context.getString(R.string.accessibility_ssr_pasengers_and)} $infantName"
        }

        val codes = specialAssistanceCodes.joinToString(", ") { code -> context.getString(code.nameResId) }
        // With no infant the middle slot is empty, so "Ann", null and codes A, B give "Ann , A,
        // B"; an empty code list leaves a trailing ", ".
        val formatted = String.format("%s %s, %s", paxName, infantNameDesc, codes)
        binding.passengerInfo.contentDescription = formatted
    }

    override fun setPassengerName(name: String) {
        binding.passengerName.text = name
    }

    override fun showViewEditState() {
        ViewUtils.show(binding.button)
        ViewUtils.show(binding.buttonDrawable)
        binding.buttonText.text = context.getString(R.string.viewmybooking_specialassistance_passenger_viewedit_button)
        binding.button.contentDescription = context.getString(R.string.accessibility_viewedit_specialassistance_link)
        AccessibilityUtils.setAccessibilityHintRes(binding.button, R.string.accessibility_specialassistance_viewedit_link_hint)
    }

    override fun addRequestLine(id: Int) {
        // The theme wrapper applies PassengerSsrTextStyle to this view, which is created in code
        // rather than inflated.
        val textView = CustomTextView(ContextThemeWrapper(context, R.style.PassengerSsrTextStyle)).apply {
            text = ViewUtils.getString(this@PassengerItemView, id)
            setPadding(0, resources.getDimensionPixelSize(R.dimen.spacing_small), 0, 0)
        }
        // Lines are appended, and nothing in this class clears requestsContainer, so each call
        // adds another line below the earlier ones.
        binding.requestsContainer.addView(textView)
    }

    override fun showInfantName(name: String) {
        ViewUtils.show(binding.infantName)
        binding.infantName.text = "+ $name"
    }

    override fun hideInfantName() {
        ViewUtils.hide(binding.infantName)
    }

    override fun showViewState() {
        ViewUtils.show(binding.button)
        ViewUtils.hide(binding.buttonDrawable)
        binding.buttonText.text = context.getString(R.string.viewmybooking_specialassistance_passenger_view_link)
        binding.button.contentDescription = context.getString(R.string.accessibility_view_specialassistance_text)
        AccessibilityUtils.setAccessibilityHintRes(binding.button, R.string.accessibility_view_specialassistance_button_hint)
    }

    override fun disableButton() {
        ViewUtils.disable(binding.button)
        // The faded alpha marks the button as disabled visually as well.
        binding.button.alpha = 0.6F
    }

    fun bind(passenger: Passenger, isViewOnly: Boolean, onSelectPassenger: (Passenger) -> Unit) {
        // Each bind replaces the presenter, and the click lambda reads the property only when
        // clicked, so it reaches the latest one.
        presenter = PassengerPresenterImpl(this, passenger, onSelectPassenger)
        presenter.start(isViewOnly)
        with(binding.button) {
            setOnClickListener { presenter.onButtonClicked() }
        }
    }
}
