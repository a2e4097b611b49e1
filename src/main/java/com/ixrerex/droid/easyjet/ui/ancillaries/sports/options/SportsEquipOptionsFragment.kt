/*
 * This fragment shows the sports equipment row of the booking options and passes its logic to a
 * presenter, which drives the row through the view callbacks: price text, button state and status
 * label. The host calls loadBookingOptions to push options into the presenter. The select button
 * goes through EJClickListener: offline it shows the host's offline layout, online it notifies the
 * presenter. openSportsEquipmentScreen starts the equipment activity. A result carrying a "focus"
 * extra makes the presenter refresh and tells the host that the sports equipment price changed.
 * Both host listeners are captured in onViewCreated, and only if the activity implements them.
 */
package com.ixrerex.droid.easyjet.ui.ancillaries.sports.options

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.Currency
import com.ixrerex.droid.easyjet.data.model.EJBookingOptionsPO
import com.ixrerex.droid.easyjet.databinding.SportsEquipmentLayoutBinding
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.options.sports.SportsEquipmentActivity

import com.ixrerex.droid.easyjet.ui.utils.EJClickListener

import com.ixrerex.droid.easyjet.ui.booking.options.OfflineBehaviourListener

import com.ixrerex.droid.easyjet.ui.ancillaries.OnAncillariesPriceChangeListener

import com.ixrerex.droid.easyjet.ui.ancillaries.sports.sportsequipmentsummary.SportsEquipmentSummaryItem

import ok.AccessibilityUtils

class SportsEquipOptionsFragment : BaseFragment(), SportsEquipOptionsFragmentView {

    /**
     * Assigned in onViewCreated. getTotalPrice or loadBookingOptions called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: SportsEquipOptionsPresenter
    private lateinit var offlineBehaviourListener: OfflineBehaviourListener
    private lateinit var onAncillariesPriceChangeListener: OnAncillariesPriceChangeListener
    private var _binding: SportsEquipmentLayoutBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. At any other time this getter throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    fun setSelectedLabelVisibility(visibility: Int) {
        binding.statusText.visibility = visibility
    }

    fun getSelectedLabelVisibility(): Int {
        return binding.statusText.visibility
    }

    fun setSportsContainerVisibility(visibility: Int) {
        binding.statusLayout.visibility = visibility
    }

    override fun layoutId() = R.layout.sports_equip_booking_options_inc

    override fun showTotalPrice(totalText: String?) {
        binding.priceText.text = totalText
    }

    fun getTotalPrice(): Currency {
        return presenter.getTotalPrice()
    }

    fun setSelectButtonEnabled(enabled: Boolean) {
        binding.selectSportsButton.isEnabled = enabled
    }

    /**
     * accessibilityString is a string resource ID, resolved with getString before it is applied to
     * the button.
     */
    fun setSelectButtonText(text: String?, accessibilityString: Int) {
        with(binding.selectSportsButton) {
            setText(text)
            AccessibilityUtils.setAccessibilityDescription(this, getString(accessibilityString))
        }
    }

    fun setSelectedLabel(text: String, contentDesc: String) {
        binding.statusText.text = text
        binding.statusText.contentDescription = contentDesc
    }

    override fun disableSelectButton() {
        binding.selectSportsButton.isEnabled = false
    }

    override fun enableSelectButton() {
        binding.selectSportsButton.isEnabled = true
    }

    override fun openSportsEquipmentScreen() {
        // Uses request code 0. onActivityResult checks neither the request code nor the result
        // code.
        startActivityForResult(Intent(activity, SportsEquipmentActivity::class.java), 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot false, because the fragment framework attaches the returned root itself.
        _binding = SportsEquipmentLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is told before _binding is cleared, so any view calls it makes here still
        // reach live views.
        presenter.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new presenter is made each time the view is created, replacing the previous instance.
        presenter = SportsEquipOptionsPresenterImpl(this)
        binding.selectSportsButton.setOnClickListener(object : EJClickListener() {
            override fun onOfflineClick() {
                showOfflineLayout()
            }

            override fun onOnlineClick() {
                presenter.onSelectSportsClicked()
            }
        })
        // If the host does not implement an interface, that lateinit field stays unset. Later use
        // then goes through the check helpers below.
        if (activity is OfflineBehaviourListener) {
            offlineBehaviourListener = activity as OfflineBehaviourListener
        }
        if (activity is OnAncillariesPriceChangeListener) {
            onAncillariesPriceChangeListener = activity as OnAncillariesPriceChangeListener
        }
    }

    fun loadBookingOptions(options: EJBookingOptionsPO, isSportsEquipmentAvailable: Boolean) {
        presenter.onBookingOptionsLoaded(options, isSportsEquipmentAvailable)
    }

    fun showSportsItems(items: List<SportsEquipmentSummaryItem>) {
        binding.summaryView.setRows(items)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only results that carry the "focus" extra trigger the refresh. Results without data or
        // without that key are ignored.
        if (data != null && data.hasExtra("focus")) {
            presenter.onSportsEquipmentUpdated()
            // Price-change notification comes after the presenter update, so the host is told once
            // the sports data has been refreshed.
            if (checkPriceChangeListener()) {
                onAncillariesPriceChangeListener.onAncillaryPriceChanged(
                    OnAncillariesPriceChangeListener.AncillaryType.SPORT_EQUIP
                )
            }
        }
    }

    override fun showOfflineLayout() {
        // checkOfflineListener never returns false, so this if never skips the call. It either
        // proceeds or throws.
        if (checkOfflineListener()) {
            offlineBehaviourListener.showOfflineLayout()
        }
    }

    fun isSelectButtonEnabled(): Boolean {
        return binding.selectSportsButton.isEnabled
    }

    // Reading an unset lateinit property throws UninitializedPropertyAccessException.
    private fun checkOfflineListener(): Boolean {
        // Reading the property on its own is the whole check. The value is discarded.
        offlineBehaviourListener
        return true
    }

    // Reading an unset lateinit property throws UninitializedPropertyAccessException.
    private fun checkPriceChangeListener(): Boolean {
        onAncillariesPriceChangeListener
        return true
    }

    companion object
}
