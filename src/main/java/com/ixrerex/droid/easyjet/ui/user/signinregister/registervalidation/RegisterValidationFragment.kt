/*
 * Asks for an email, checks it locally and hands it to RegisterValidationPresenter, which calls
 * back through the view methods here. Those methods show errors, clear the field, open the
 * register screen or go to flight search. The presenter is built in onCreate from injected
 * repositories and app info, receives this fragment as its view before init, and is destroyed in
 * onDestroy. Navigation to registration goes through the host activity, which onAttach keeps only
 * when it is a SignInOrRegisterActivity.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.registervalidation

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.widget.Toast
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.ConfigurationService
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.SignInOrRegisterActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomButton
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hasValidEmail
import com.ixrerex.droid.easyjet.util.extension.validateEmpty
import javax.inject.Inject

class RegisterValidationFragment : BaseFragment(), RegisterValidationView {

    companion object {
        /**
         * Arguments are stored under the keys isFromGarnoFen and isFromSideMenu; nothing in this
         * class reads them back.
         */
        fun newInstance(isFromGarnoFen: Boolean, isFromSideMenu: Boolean) = RegisterValidationFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isFromGarnoFen", isFromGarnoFen)
                putBoolean("isFromSideMenu", isFromSideMenu)
            }
        }
    }

    /**
     * Null when the host is not a SignInOrRegisterActivity, and in that case goToRegisterScreen
     * does nothing.
     */
    private var onRegisterActions: OnRegisterValidationActions? = null

    lateinit var validationPresenter: RegisterValidationPresenter

    @Inject
    lateinit var userService: EJUserService

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // userService must already be injected here, because reading a lateinit property before it
        // is assigned throws.
        val appInfo = ConfigurationService.getAppInfo(userService)
        validationPresenter = RegisterValidationPresenter(
            userProfileRepository,
            bookingRepository,
            appInfo
        )
        // The view is assigned before init, so init can already call back into this fragment.
        validationPresenter.validationView = this
        validationPresenter.init()
    }

    override fun onDestroy() {
        super.onDestroy()
        validationPresenter.destroy()
    }

    override fun layoutId() = R.layout.register_validation_tab

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is called only when both local checks pass; otherwise the click sends
        // nothing.
        requireView().findViewById<CustomButton>(R.id.register_button)!!.setOnClickListener {
            if (isEmailValid()) {
                validationPresenter.onRegisterButtonClicked(
                    requireView().findViewById<CustomTextInputLayout>(R.id.email_to_be_checked)!!
                        .getString()
                )
            }
        }
    }

    /**
     * The safe cast stores null rather than throwing when the host is some other activity.
     */
    override fun onAttach(context: Context) =
        super.onAttach(context).also { onRegisterActions = context as? SignInOrRegisterActivity }

    override fun showErrorMessage(errorMessage: String) {
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun goBackToBookingFlow() {
    }

    /**
     * With no matching host, the email is dropped and the screen stays where it is.
     */
    override fun goToRegisterScreen(email: String) {
        onRegisterActions?.navigateToRegisterScreen(email)
    }

    override fun close() {
    }

    override fun navigateToFlightSearch() {
        MainActivity.showFlightSearch(requireContext())
        finishScreen()
    }

    override fun showInvalidUserMessage() {
        // Cancelable, so the dialog can be closed by Back as well as by its OK button.
        AlertDialog.Builder(activity).setCancelable(true)
            .setTitle(R.string.error_email_inuse_title)
            .setMessage(R.string.error_email_inuse_body)
            .setPositiveButton(R.string.common_ok) { dialog, _ ->
                dialog.dismiss()
            }.create().show()
    }

    override fun clearEmailField() {
        // The safe call on the inner EditText makes this a no-op when the layout holds no edit
        // text.
        requireView().findViewById<CustomTextInputLayout>(R.id.email_to_be_checked)!!.editText?.setText(
            ""
        )
    }

    /**
     * Throws when the fragment is not attached, since context is then null.
     */
    override fun context(): Context {
        return context!!
    }

    /**
     * The format check runs only when validateEmpty returns true, so at most one of the two
     * messages is passed per click.
     */
    private fun isEmailValid(): Boolean {
        return requireView().findViewById<CustomTextInputLayout>(R.id.email_to_be_checked)!!.validateEmpty(
            getString(R.string.error_generic_missing)
        ) && requireView().findViewById<CustomTextInputLayout>(R.id.email_to_be_checked)!!.hasValidEmail(
            getString(R.string.error_email_invalid)
        )
    }
}
