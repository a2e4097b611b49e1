/*
 * Renders one passenger row of the special-assistance list as a passive view driven by a
 * presenter. bind builds a new PassengerItemPresenter from this view, the passenger and the
 * selection callback, clears old request lines, then calls init so the presenter can fill the row
 * through the contract methods. Those methods set the name, the optional infant line, appended
 * request lines and the row's spoken description, and put the single button into add, view or
 * view/edit mode, or dim and disable it.
 */
package com.ixrerex.droid.easyjet.ui.booking.ssr.passengers.list.item

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.PassengerSsrModel
import com.ixrerex.droid.easyjet.ui.booking.ssr.model.SsrCode
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.databinding.PassengerWithSsrViewBinding
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.util.extension.setAccessibilityCustomDescription
import com.ixrerex.droid.easyjet.ui.utils.ViewUtils

internal class PassengerItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle), PassengerItemContract.View {

    /**
     * Inflating with attachToParent true adds the layout as a child of this LinearLayout during
     * construction.
     */
    private val binding = PassengerWithSsrViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Set only by bind; calling a presenter-dependent path before the first bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: PassengerItemContract.Presenter

    override fun showAddButton() {
        ViewUtils.show(binding.button)
        // Add mode hides the drawable, while view/edit mode shows it.
        ViewUtils.hide(binding.buttonDrawable)
        binding.buttonText.text = context.getString(R.string.viewmybooking_specialassistance_add_button)
        binding.button.setAccessibilityCustomDescription(R.string.accessibility_specialassistance_add_button_hint)
    }

    /**
     * Builds the spoken text for passengerInfo from the names and codes; for "Ann", infant "Bo"
     * and two codes it gives "Ann <and-string> Bo, X, Y", and with no infant the middle field is
     * empty, giving "Ann , X, Y".
     */
    override fun setContentDescription(paxName: String, infantName: String?, specialAssistanceCodes: List<SsrCode>) {
        var infantNameDesc = ""
        if (null != infantName) {
            infantNameDesc = "${context.getString(R.string.accessibility_ssr_pasengers_and)} $infantName"
        }

        // Each code's textResId is resolved to its text and the results are joined with ", ".
        val codes = specialAssistanceCodes.joinToString(", ") { code -> context.getString(code.textResId) }
        val formatted = String.format("%s %s, %s", paxName, infantNameDesc, codes)
        binding.passengerInfo.contentDescription = formatted
    }

    override fun showPassengerName(name: String) {
        binding.passengerName.text = name
    }

    override fun showViewEditButton() {
        ViewUtils.show(binding.button)
        ViewUtils.show(binding.buttonDrawable)
        binding.buttonText.text = context.getString(R.string.viewmybooking_specialassistance_passenger_viewedit_button)
        binding.button.contentDescription = context.getString(R.string.accessibility_viewedit_specialassistance_link)
        binding.button.setAccessibilityCustomDescription(R.string.accessibility_specialassistance_viewedit_link_hint)
    }

    override fun showSSRequest(id: Int) {
        // ContextThemeWrapper applies the PassengerSsrTextStyle style to the new text view, and
        // the top padding of spacing_small spaces each line from the one above.
        val textView = CustomTextView(ContextThemeWrapper(context, R.style.PassengerSsrTextStyle)).apply {
            text = ViewUtils.getString(this@PassengerItemView, id)
            setPadding(0, resources.getDimensionPixelSize(R.dimen.spacing_small), 0, 0)
        }
        // Lines are appended, so each call adds another line below the earlier ones; bind clears
        // requestsContainer before the presenter shows them again.
        binding.requestsContainer.addView(textView)
    }

    override fun showInfantName(name: String) {
        ViewUtils.show(binding.infantName)
        binding.infantName.text = "+ $name"
    }

    override fun hideInfantName() {
        ViewUtils.hide(binding.infantName)
    }

    override fun showViewButton() {
        ViewUtils.show(binding.button)
        ViewUtils.hide(binding.buttonDrawable)
        binding.buttonText.text = context.getString(R.string.viewmybooking_specialassistance_passenger_view_link)
        binding.button.contentDescription = context.getString(R.string.accessibility_view_specialassistance_text)
        binding.button.setAccessibilityCustomDescription(R.string.accessibility_view_specialassistance_button_hint)
    }

    override fun disableButton() {
        // Besides disabling clicks, alpha 0.6 makes the disabled state visible.
        ViewUtils.disable(binding.button)
        binding.button.alpha = 0.6F
    }

    fun bind(passenger: PassengerSsrModel, isViewOnly: Boolean, onSelectPassenger: (Int) -> Unit) {
        presenter = PassengerItemPresenter(this, passenger, onSelectPassenger)
        binding.requestsContainer.removeAllViews()
        presenter.init(isViewOnly)
        with(binding.button) {
            // The lambda reads presenter when a click happens, so clicks always reach the
            // presenter from the most recent bind.
            setOnClickListener { presenter.onPassengerSelected() }
        }
    }
}
