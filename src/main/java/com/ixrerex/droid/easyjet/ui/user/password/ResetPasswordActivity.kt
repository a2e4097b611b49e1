package com.ixrerex.droid.easyjet.ui.user.password

import android.app.AlertDialog
import android.os.Bundle
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.LoginResetPasswordBinding
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.InputValidator
import schedulers.DefaultSchedulers
import analytics.AnalyticsEvent
import errors.ErrorHandler
import utils.AccessibilityUtils
import utils.TextFieldValues
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordPresenter
import resetpassword.ResetPasswordPresenterImpl
import resetpassword.ResetPasswordView
import javax.inject.Inject

class ResetPasswordActivity : BaseActivity(), ResetPasswordView {

    private lateinit var binding: LoginResetPasswordBinding
    private lateinit var presenter: ResetPasswordPresenter
    @Inject lateinit var ejUserService: EJUserService
    @Inject lateinit var userProfileRepository: UserProfileRepository

    /**
     * Lazy because both binding and getString need the activity to be created; the first access
     * happens inside setupValidation, after the binding is inflated.
     */
    private val emailValidator by lazy {
        InputValidator(
            getString(R.string.error_generic_missing),
        ) { _, _ -> !TextFieldValues.getText(binding.resetLoginEmailLayout).isEmpty() }
    }
    private val emailFormatValidator by lazy {
        InputValidator(
            getString(R.string.resetpassword_email_invalid),
        ) { _, _ -> validateEmail() }
    }
    private val confirmEmailValidator by lazy {
        InputValidator(
            getString(R.string.error_generic_missing),
        ) { _, _ -> !TextFieldValues.getText(binding.resetLoginConfirmEmailLayout).isBlank() }
    }
    private val confirmEmailFormatValidator by lazy {
        InputValidator(
            getString(R.string.resetpassword_confirmemail_invalid),
        ) { _, _ -> validateConfirmEmail() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AccessibilityUtils.setupAccessibility(this)
        binding = LoginResetPasswordBinding.inflate(
            layoutInflater,
        )
        setContentView(binding.root)

        // Built before bindSubmitButton so the click listener never sees an uninitialized
        // presenter.
        presenter = ResetPasswordPresenterImpl(this, DefaultSchedulers(), userProfileRepository, ejAnalyticsManager, ErrorHandler())

        setUpAppbar(binding.incToolbar, getString(R.string.resetpassword_title))
        bindSubmitButton()
    }

    private fun bindSubmitButton() {
        setupValidation()
        binding.submitButton.setOnClickListener {
            // Short-circuits left to right, so the confirm field is only checked once the email
            // passes, and the match check only runs when both are well formed.
            if (validateEmail() && validateConfirmEmail() && emailsMatch()) {
                ejAnalyticsManager.track(AnalyticsEvent("Forgotten Password Initiated"))
                val email = TextFieldValues.getText(binding.resetLoginEmailLayout).trim()
                val confirmEmail = TextFieldValues.getText(binding.resetLoginConfirmEmailLayout).trim()
                presenter.requestReset(email, confirmEmail)
            }
        }
    }

    override fun onDestroy() {
        // Tear the presenter down before the activity is destroyed so it stops calling back into
        // this view.
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showResetSuccessDialog(email: String) {
        // A response can arrive while the activity is closing, so the dialog is skipped once it is
        // finishing.
        if (!isFinishing)
            // Not cancelable, so the OK button is the only way out and it always finishes the
            // screen.
            AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle)
                .setTitle(getString(R.string.resetpassword_prompt_title))
                .setMessage(String.format(getString(R.string.resetpassword_prompt_message), email))
                .setCancelable(false)
                .setPositiveButton(R.string.dialogue_ok) { _, _ -> finish() }
                .create()
                .show()
    }

    private fun setupValidation() {
        binding.resetLoginEmailLayout.setupValidation(listOf(emailValidator, emailFormatValidator))
        // Keep the existing focus listener and clear the error once the field gains focus
        binding.resetLoginEmailLayout.editText?.apply {
            // Capture the listener that setupValidation installed before replacing it, so
            // validation still runs on focus changes; this block must stay after the
            // setupValidation call above.
            val onFocusChangeListener = onFocusChangeListener
            setOnFocusChangeListener { v, hasFocus ->
                onFocusChangeListener?.onFocusChange(v, hasFocus)
                if (hasFocus) {
                    if (binding.resetLoginEmailLayout.error != null) {
                        binding.resetLoginEmailLayout.error = null
                    }
                }
            }
        }
        binding.resetLoginConfirmEmailLayout.setupValidation(listOf(confirmEmailValidator, confirmEmailFormatValidator))
        binding.resetLoginConfirmEmailLayout.editText?.apply {
            // Same wrapping as the email field: the earlier listener runs first, then a stale
            // error is cleared when the field gains focus.
            val onFocusChangeListener = onFocusChangeListener
            setOnFocusChangeListener { v, hasFocus ->
                onFocusChangeListener?.onFocusChange(v, hasFocus)
                if (hasFocus) {
                    if (binding.resetLoginConfirmEmailLayout.error != null) {
                        binding.resetLoginConfirmEmailLayout.error = null
                    }
                }
            }
        }
    }

    private fun validateConfirmEmail(): Boolean {
        return TextFieldValues.validateRequired(binding.resetLoginConfirmEmailLayout, getString(R.string.error_generic_missing)) &&
            TextFieldValues.validateFormat(binding.resetLoginConfirmEmailLayout, getString(R.string.resetpassword_confirmemail_invalid))
    }

    private fun validateEmail(): Boolean {
        return TextFieldValues.validateRequired(binding.resetLoginEmailLayout, getString(R.string.error_generic_missing)) &&
            TextFieldValues.validateFormat(binding.resetLoginEmailLayout, getString(R.string.resetpassword_email_invalid))
    }

    private fun emailsMatch(): Boolean {
        return TextFieldValues.validateMatch(
            binding.resetLoginConfirmEmailLayout,
            TextFieldValues.getText(binding.resetLoginEmailLayout),
            getString(R.string.resetpassword_email_nomatch),
        )
    }
}
