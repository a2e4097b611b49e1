/*
 * Runs a reset-password screen: the user enters an email twice, and once both entries pass
 * presence, format and equality checks, the trimmed address goes to ResetPasswordPresenter.
 * onCreate must run first, because it inflates the binding that every lazy validator and check
 * reads, builds the presenter and then wires validation and the submit button. The view contract's
 * showConfirmationDialog shows a dialog that cannot be cancelled and whose OK button finishes the
 * activity. onDestroy passes the teardown on to the presenter.
 */
package com.ixrerex.droid.easyjet.ui.user.password

import android.app.AlertDialog
import android.os.Bundle
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.LoginResetPasswordBinding
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.base.BaseActivity
import com.ixrerex.droid.easyjet.ui.passenger.apis.model.InputValidator
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import analytics.AnalyticsEvent
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import ok.AccessibilityUtils
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hasValidEmail
import com.ixrerex.droid.easyjet.util.extension.validateEmpty
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordPresenter
import javax.inject.Inject

class ResetPasswordActivity : BaseActivity(), ResetPasswordContract.View {

    private lateinit var binding: LoginResetPasswordBinding
    private lateinit var presenter: ResetPasswordPresenter
    @Inject lateinit var ejUserService: EJUserService
    @Inject lateinit var userProfileRepository: UserProfileRepository

    /**
     * Passes only when the email text is non-empty; whitespace-only text counts as present here,
     * while confirmEmailValidator uses isBlank and rejects it.
     */
    private val emailValidator by lazy {
        InputValidator(
            getString(R.string.error_generic_missing),
        ) { _, _ -> !binding.resetLoginEmailLayout.getString().isEmpty() }
    }
    /**
     * Delegates to validateEmail, which repeats the presence check before the format check.
     */
    private val emailFormatValidator by lazy {
        InputValidator(
            getString(R.string.resetpassword_email_invalid),
        ) { _, _ -> validateEmail() }
    }
    private val confirmEmailValidator by lazy {
        InputValidator(
            getString(R.string.error_generic_missing),
        ) { _, _ -> !binding.resetLoginConfirmEmailLayout.getString().isBlank() }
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

        // Built by hand rather than injected, so the injected userProfileRepository must already
        // be set when onCreate reaches this line.
        presenter = ResetPasswordPresenter(this, DefaultRx2Schedulers(), userProfileRepository, ErrorHandler())

        setUpAppbar(binding.toolbar, getString(R.string.resetpassword_title))
        bindSubmitButton()
    }

    private fun bindSubmitButton() {
        // Runs before the click listener is set so the field validators and focus listeners exist
        // before any submit.
        setupValidation()
        binding.submitButton.setOnClickListener {
            // The && chain short-circuits: when the email is invalid, the confirm field is not
            // rechecked, and emailsMatch runs only after both fields pass on their own.
            if (validateEmail() && validateConfirmEmail() && emailsMatch()) {
                // Tracked only after every check passes, just before the request goes out.
                ejAnalyticsManager.track(AnalyticsEvent("Forgotten Password Initiated"))
                val email = binding.resetLoginEmailLayout.getString().trim()
                val confirmEmail = binding.resetLoginConfirmEmailLayout.getString().trim()
                presenter.onResetPasswordClicked(email, confirmEmail)
            }
        }
    }

    /**
     * The presenter is told before super.onDestroy, while the activity is still intact.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showConfirmationDialog(email: String) {
        // Skips the dialog when the activity is already finishing, since adding a window then
        // would fail.
        if (!isFinishing)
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
            // Captures the listener installed by setupValidation above, so that call must come
            // first or there is nothing to chain to.
            val onFocusChangeListener = onFocusChangeListener
            setOnFocusChangeListener { v, hasFocus ->
                onFocusChangeListener?.onFocusChange(v, hasFocus)
                // Runs after the earlier listener, so a stale error is cleared the moment the user
                // returns to the field.
                if (hasFocus) {
                    if (binding.resetLoginEmailLayout.error != null) {
                        binding.resetLoginEmailLayout.error = null
                    }
                }
            }
        }
        binding.resetLoginConfirmEmailLayout.setupValidation(listOf(confirmEmailValidator, confirmEmailFormatValidator))
        binding.resetLoginConfirmEmailLayout.editText?.apply {
            // Same chaining as the email field, applied to the confirm field's own listener.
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

    /**
     * Presence is checked before format, so "" gets the missing message and "abc" gets the
     * invalid-confirm message.
     */
    private fun validateConfirmEmail(): Boolean {
        return binding.resetLoginConfirmEmailLayout.validateEmpty(getString(R.string.error_generic_missing)) &&
            binding.resetLoginConfirmEmailLayout.hasValidEmail(getString(R.string.resetpassword_confirmemail_invalid))
    }

    private fun validateEmail(): Boolean {
        return binding.resetLoginEmailLayout.validateEmpty(getString(R.string.error_generic_missing)) &&
            binding.resetLoginEmailLayout.hasValidEmail(getString(R.string.resetpassword_email_invalid))
    }

    private fun emailsMatch(): Boolean {
        val match = binding.resetLoginConfirmEmailLayout.getString() == binding.resetLoginEmailLayout.getString()
        // The mismatch error is shown only on the confirm field and is cleared there when the two
        // entries match.
        binding.resetLoginConfirmEmailLayout.error = if (match) null else getString(R.string.resetpassword_email_nomatch)
        return match
    }
}
