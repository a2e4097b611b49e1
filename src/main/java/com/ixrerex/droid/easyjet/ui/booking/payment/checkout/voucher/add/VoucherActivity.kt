/*
 * A screen where the user types a voucher code. Each edit is passed to the presenter, which
 * answers through the View callbacks here: loading, button enabling, field errors and the CMC
 * password dialog. The done button submits without a password, and the dialog built in onCreate
 * resubmits the same field with the entered password as a CMC voucher. A successful voucher is
 * returned to the caller as a result and the screen finishes, while an expired session sends the
 * user to the main screen.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout.voucher.add

import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.ViewCompat
import com.ixrerex.droid.common.Notifications
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.model.voucher.VoucherResponse
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.ActivityVoucherBinding
import com.ixrerex.droid.easyjet.domain.model.payment.CurrencyUtil
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.utils.CustomSpeakOverAccessibility
import com.ixrerex.droid.easyjet.ui.utils.EJAccessibilityUtils
import ik.ErrorAnalyticsEvent
import javax.inject.Inject
import com.ixrerex.droid.easyjet.util.extension.addSpaceBetweenLetters
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import com.ixrerex.droid.easyjet.util.extension.addTextChangedListener

class VoucherActivity : BaseActivity(), VoucherContract.View {

    @Inject
    lateinit var presenter: VoucherContract.Presenter

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var accessibility: EJAccessibilityUtils

    /**
     * Created in onCreate; every CMC callback below uses it, so none of them may run before
     * onCreate.
     */
    lateinit var cmcPasswordDialog: VoucherCmcPasswordDialog

    /**
     * Replaced in onCreate by the caller's "voucherCurrency" extra, or by
     * CurrencyUtil.currencyCode when that extra is absent.
     */
    private var currencyCode: String = ""

    override fun showLoading() = showValidating()

    override fun hideLoading() = dismissLoading()

    override fun showCmcDialogSpinner() = cmcPasswordDialog.showLoading()

    override fun hideCmcDialogSpinner() = cmcPasswordDialog.hideLoading()

    /**
     * finish() removes this screen, so going back from the main screen does not return to it.
     */
    override fun onSessionExpired() {
        Notifications.show(getString(R.string.error_sessionexpired), Notifications.Style.ERROR, true)
        MainActivity.startWithTrips(this, 1)
        finish()
    }

    override fun setConfirmEnabled(isEnabled: Boolean) {
        binding.doneButton.isEnabled = isEnabled
    }

    override fun clearVoucherError() {
        binding.voucherCodeLayout.error = null
    }

    /**
     * errorType supplies two resources: resId for the text shown under the field and messageRes
     * for the tracked analytics event.
     */
    override fun showVoucherError(errorType: VoucherErrorType, errorTypeAnalyticsDesc: String) {
        binding.voucherCodeLayout.error = getString(errorType.resId)
        getEjAnalyticsManager().track(ErrorAnalyticsEvent(errorTypeAnalyticsDesc, getString(errorType.messageRes)))
        if (accessibility.isEnabled()) {
            binding.voucherCodeEditText.announceForAccessibility(getString(R.string.common_error))
        }
    }

    override fun showCmcPasswordDialog() {
        cmcPasswordDialog.showConfirmDialog(cmcPasswordDialog.voucherNumber)
    }

    override fun hideCmcPasswordDialog() {
        // apply returns the same dialog, so it is reset and then dismissed.
        cmcPasswordDialog.apply { resetDialog() }.dismissConfirmDialog()
    }

    override fun onCmcPasswordDialogOpened() {
        cmcPasswordDialog.resetDialog()
    }

    /**
     * Copies the code currently in the field into the dialog, which showCmcPasswordDialog then
     * passes to showConfirmDialog.
     */
    override fun setCmcPasswordVoucher() {
        cmcPasswordDialog.voucherNumber = binding.voucherCodeEditText.text.toString()
    }

    /**
     * Only the shown message changes with accessibility; the analytics event is tracked in both
     * cases.
     */
    override fun showCmcPasswordError() {
        if (accessibility.isEnabled()) {
            cmcPasswordDialog.showError(R.string.voucher_password_error_accessibility)
        } else {
            cmcPasswordDialog.showError(VoucherErrorType.INVALID_PASSWORD.resId)
        }
        getEjAnalyticsManager().track(ErrorAnalyticsEvent("CMC Password error", getString(VoucherErrorType.INVALID_PASSWORD.messageRes)))
    }

    override fun isCmcPasswordDialogShowing(): Boolean = cmcPasswordDialog.alertDialog.isShowing

    /**
     * The result code 2020 and the extra keys must match what the launching screen reads. putExtra
     * accepts the response only if VoucherResponse is Parcelable or Serializable.
     */
    override fun returnVoucher(voucherResponse: VoucherResponse, isCmcVoucher: Boolean) {
        val data = Intent().apply {
            putExtra("voucherResponse", voucherResponse)
            putExtra("cmcVoucher", isCmcVoucher)
        }
        setResult(2020, data)
        finish()
    }

    private lateinit var binding: ActivityVoucherBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVoucherBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar()

        with(binding.voucherCodeLayout) {
            setErrorIconShown(false)
        }

        binding.voucherCodeEditText.apply {
            contentDescription = getString(R.string.voucher_field_hint_accessibility)

            // On every edit the code goes to the presenter. With accessibility on, the delegate is
            // replaced so the field announces the current code letter by letter.
            addTextChangedListener {
                presenter.onVoucherCodeChanged(it.toString())
                if (accessibility.isEnabled()) {
                    binding.doneButton.contentDescription = getString(R.string.voucher_confirm_button_hint_accessibility)
                    ViewCompat.setAccessibilityDelegate(
                        binding.voucherCodeEditText,
                        CustomSpeakOverAccessibility(
                            R.string.voucher_field_name,
                            AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS,
                            addSpaceBetweenLetters(it.toString(), false)
                        )
                    )
                }
            }
        }

        // Read once here, before the user has typed anything; setCmcPasswordVoucher later updates
        // the dialog's voucher number.
        val selectedEditText: String = binding.voucherCodeEditText.text.toString()
        // The dialog callback receives the password and resubmits the field as a CMC voucher.
        cmcPasswordDialog = VoucherCmcPasswordDialog(this, selectedEditText) {
            submitVoucher(true, password = it)
        }

        currencyCode = intent.getStringExtra("voucherCurrency") ?: CurrencyUtil.currencyCode
        binding.doneButton.setOnClickListener { submitVoucher(false) }
    }

    override fun onDestroy() {
        // The presenter is notified before the activity's own teardown.
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.appToolbar.toolbarTitle.text = getString(R.string.voucher_screen_title)
        binding.appToolbar.toolbar.apply {
            navigationContentDescription = getString(R.string.voucher_back_button_hint_accessibility)
            setNavigationIcon(R.drawable.action_bar_back_arrow)
            setNavigationOnClickListener { v ->
                v!!.hideKeyboard()
                onBackPressed()
            }
        }
    }

    /**
     * The code is read from the field at submit time, so both paths send the current text with the
     * same currencyCode; password stays null on the done-button path.
     */
    private fun submitVoucher(isCmcVoucherPresent: Boolean, password: String? = null) {
        val vocuherCode = binding.voucherCodeEditText.text.toString()
        presenter.submit(vocuherCode, currencyCode, password, isCmcVoucherPresent)
        binding.voucherRoot.hideKeyboard()
    }
}
