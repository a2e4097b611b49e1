/*
 * Provides the sign-in screen and acts as the view for SignInPresenter: the fragment collects and
 * checks the credentials, and the presenter decides what happens after a sign-in attempt.
 * onViewCreated secures the window, reads the launch flags and builds the flight manager, the
 * trip-ownership manager and the presenter. onActivityCreated then wires the sign-in button and
 * the forgotten-password link. The presenter calls back through the SignInView methods to show
 * errors, clear the password, rebuild the mediator inbox or leave the screen. Each way out of a
 * flow clears the flight cache before the activity is finished.
 */
package com.ixrerex.droid.easyjet.ui.user.signinregister.signin

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.ixrerex.android.engage.EngageClientRx
import com.ixrerex.droid.common.ControlFlow
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.ConfigurationService
import com.ixrerex.droid.easyjet.app.MainApplication
import com.ixrerex.droid.easyjet.data.local.manager.MyFlightManager
import com.ixrerex.droid.easyjet.data.model.ServerError
import com.ixrerex.droid.easyjet.data.remote.mediator.MediatorRestManager
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.data.utils.callback.ApiRemoteCallback
import com.ixrerex.droid.easyjet.domain.repository.BookingRepository
import com.ixrerex.droid.easyjet.domain.repository.ChangeBookingRepository
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.user.password.ResetPasswordActivity
import com.ixrerex.droid.easyjet.ui.user.signinregister.RevokeTripsOwnershipManager
import com.ixrerex.droid.easyjet.ui.widget.BulletPointView
import com.ixrerex.droid.easyjet.ui.widget.CustomButton
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputEditText
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.widget.InfoCardView
import com.ixrerex.droid.easyjet.ui.widget.PasswordInputType
import com.ixrerex.droid.easyjet.util.engage.mediator.EJMediatorController
import com.ixrerex.droid.easyjet.util.extension.underlineSubstring
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hasValidEmail
import com.ixrerex.droid.easyjet.util.extension.hide
import com.ixrerex.droid.easyjet.util.extension.validateEmpty

import javax.inject.Inject

class SignInFragment : BaseFragment(), SignInView {
    /**
     * Created in onViewCreated, so it may only be used after that call; the click handlers set up
     * in onActivityCreated rely on this.
     */
    lateinit var presenter: SignInPresenter
    lateinit var flightManager: MyFlightManager
    /**
     * Stays null until setupTravelAgentPopup builds it, and taps on the travel agent card do
     * nothing until then.
     */
    var travelAgentPopup: AlertDialog? = null

    @Inject
    lateinit var changeBookingRepository: ChangeBookingRepository

    @Inject
    lateinit var bookingRepository: BookingRepository

    @Inject
    lateinit var engageClientRx: EngageClientRx

    @Inject
    lateinit var mediatorRestManager: MediatorRestManager

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    lateinit var userService: EJUserService

    override fun layoutId(): Int {
        return R.layout.sign_in_tab
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // keep the sign-in screen out of screenshots and recent-apps previews
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

        // Sets the password field to the masked password input type.
        requireView().findViewById<CustomTextInputEditText>(R.id.siginPasswordInput)!!.setPasswordInputType(
            PasswordInputType.PASSWORD_TEXT
        )
        // Must be built before the trip-ownership manager, which receives it, and before any exit
        // path calls clearFlightCache.
        flightManager = MyFlightManager(context, userService, bookingRepository, changeBookingRepository)
        // Missing arguments or missing keys fall back to false, so a fragment created without
        // newInstance acts as if every flag were false.
        val isFromGarnoFen: Boolean = arguments?.getBoolean("isFromGarnoFen") ?: false
        val isBookingFlow: Boolean = arguments?.getBoolean("isBookingFlow") ?: false
        val isFromRegisterLoginFlow: Boolean = arguments?.getBoolean("isFromRegisterLoginFlow") ?: false
        val revokeTripsOwnershipManager = RevokeTripsOwnershipManager(
            context(),
            mediatorRestManager,
            flightManager,
            engageClientRx
        )

        presenter = SignInPresenter(
            userProfileRepository,
            revokeTripsOwnershipManager,
            userService,
            engageClientRx,
            isBookingFlow,
            isFromRegisterLoginFlow,
            isFromGarnoFen,
            bookingRepository,
            ConfigurationService.getAppInfo(userService)
        )
        presenter.initView(this)

        // Opens the popup only if setupTravelAgentPopup has already built it.
        requireView().findViewById<InfoCardView>(R.id.travelAgentLayout)!!
            .setOnClickListener { showTravelAgentPopup() }

        // remove focus from editext fields
        activity?.currentFocus?.clearFocus()


    }

    override fun setupTravelAgentPopup(withAddBookingDeeplink: Boolean) {
        // Inflated with no parent because the dialog supplies its own container through setView.
        val popUpView = View.inflate(context, R.layout.travel_agent_popup, null)
        if (withAddBookingDeeplink) {
            // Only when the deeplink is enabled does the first bullet become tappable, handing the
            // tap to the presenter.
            popUpView?.findViewById<BulletPointView>(R.id.firstBullet)?.setOnClickListener { presenter.onAddBookingClicked() }
            // Rebuilds the first bullet's text and underlines the highlighted phrase in the orange
            // color resource.
            popUpView.findViewById<BulletPointView>(R.id.firstBullet)?.findViewById<CustomTextView>(R.id.textView)?.text =
                popUpView.findViewById<BulletPointView>(R.id.firstBullet)?.text.toString().underlineSubstring(
                    getString(R.string.signin_other_popup_bullet1_highlighted),
                    ContextCompat.getColor(context(), R.color.easyJet_orange)
                )
        }
        // The positive button has no listener, so pressing it only closes the dialog.
        travelAgentPopup = AlertDialog.Builder(context).setView(popUpView)
            .setPositiveButton(R.string.dialogue_continue, null).create()
    }

    private fun showTravelAgentPopup() {
        // Skips the call when the popup has not been built or is already on screen, so repeated
        // taps do not show it twice.
        if (travelAgentPopup != null && travelAgentPopup?.isShowing == false) {
            travelAgentPopup?.show()
        }
    }

    override fun hideTravelAgentLayout() {
        requireView().findViewById<InfoCardView>(R.id.travelAgentLayout)!!.hide()
    }

    override fun navigateToFlightSearch() {
        MainActivity.showFlightSearch(requireContext())
        finishScreen()
    }

    override fun navigateToImportBooking() {
        val intent = Intent(context, MainActivity::class.java)
        // The extras ask MainActivity to open on the trips page with import booking started;
        // unlike the flight search path, this screen stays open.
        intent.putExtra("StartPage", "Trips")
        intent.putExtra("openImportBooking", true)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog that is still showing before the window goes away, and then releases
        // the presenter.
        travelAgentPopup?.dismiss()
        presenter.destroy()
    }

    override fun close() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the presenter already exists when these listeners can fire.
        requireView().findViewById<CustomButton>(R.id.sign_in_button)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The non-short-circuit and runs both checks, so one tap marks every invalid
                    // field. For example, with both fields empty, both show the missing error and
                    // the presenter is not called.
                    if (isEmailValid() and isPasswordValid()) {
                        presenter.onLogInButtonClicked(
                            requireView().findViewById<CustomTextInputLayout>(R.id.sign_in_email)!!.getString(),
                            requireView().findViewById<CustomTextInputLayout>(R.id.sign_in_password)!!.getString()
                        )
                    }
                }
            })
        requireView().findViewById<LinearLayout>(R.id.forgotten_password_link)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    startActivity(Intent(activity, ResetPasswordActivity::class.java))

                }
            })
    }

    private fun isEmailValid(): Boolean {
        // The && means the format check runs only on a non-empty email, so each field shows at
        // most one error at a time.
        return requireView().findViewById<CustomTextInputLayout>(R.id.sign_in_email)!!
            .validateEmpty(getString(R.string.error_generic_missing)) &&
                requireView().findViewById<CustomTextInputLayout>(R.id.sign_in_email)!!
                    .hasValidEmail(getString(R.string.error_email_invalid))
    }

    private fun isPasswordValid(): Boolean {
        return requireView().findViewById<CustomTextInputLayout>(R.id.sign_in_password)!!
            .validateEmpty(getString(R.string.error_generic_missing))
    }

    /**
     * Clears the cache, hands over to the next booking step with the current login state, and then
     * closes this activity.
     */
    override fun goForwardToBookingFlow() {
        clearFlightCache()
        ControlFlow.from(activity).toNextStep(activity, "to_contact_details", userService.isLoggedIn)
        activity?.finish()
    }

    override fun goToGarnoFen() {
        clearFlightCache()
        // Announces the sign-in through a broadcast with this action string before the activity
        // closes.
        requireActivity().sendBroadcast(Intent("action_login_car_trawler"))
        requireActivity().finish()
    }

    override fun showErrorMessage(errorMessage: String) {
        Toast.makeText(activity, errorMessage.toString(), Toast.LENGTH_LONG).show()
    }

    override fun clearPasswordField() {
        // Lets the presenter wipe the password after a failed attempt, while the email field keeps
        // its text.
        requireView().findViewById<CustomTextInputLayout>(R.id.sign_in_password)!!.editText?.setText("")
    }

    /**
     * First removes the current inbox. Only if that succeeds is the mediator updated and a new
     * inbox created with the new credentials. An error or failure leaves things as they are.
     */
    override fun refreshMediator(username: String, password: String) {
        EJMediatorController.removeInbox(
            engageClientRx,
            object : ApiRemoteCallback<Void> {
                override fun onSuccess(response: Void?) {
                    // The username is passed in both identity positions, and the password goes in
                    // as a char array.
                    EJMediatorController.mediatorUpdateAndInboxCreate(
                        username,
                        password.toCharArray(),
                        username,
                        MainApplication.getInstance().applicationContext,
                        engageClientRx,
                        null,
                        mediatorRestManager
                    )
                }

                override fun onError(error: ServerError) {}
                override fun onFailure() {}
            }
        )
    }

    /**
     * Non-null access to the context for the presenter. The fragment must be attached when it is
     * called, or the !! throws.
     */
    override fun context(): Context = context!!

    /**
     * Shared by every exit path after sign-in, so no cached flight data outlasts the change of
     * account.
     */
    private fun clearFlightCache() {
        flightManager.clearCache()
    }

    /**
     * Reports RESULT_OK to whatever started this activity for a result, and then closes it.
     */
    override fun goBackToFlow() {
        clearFlightCache()
        val resultIntent = activity
        resultIntent?.setResult(Activity.RESULT_OK)
        resultIntent?.finish()
    }

    companion object {
        /** The screen with its launch flags as arguments, under the keys onViewCreated reads. */
        fun newInstance(
            isFromGarnoFen: Boolean = false,
            isBookingFlow: Boolean = false,
            isRegisterLoginFlow: Boolean = false,
            isBookingLoginFlow: Boolean = false,
            isFromMenuScreen: Boolean = false
        ) = SignInFragment().apply {
            arguments = Bundle().apply {
                // The keys must match the strings read in onViewCreated. The register-login flag
                // is stored under "isFromRegisterLoginFlow", not under the parameter's name.
                putBoolean("isFromGarnoFen", isFromGarnoFen)
                putBoolean("isBookingFlow", isBookingFlow)
                putBoolean("isFromRegisterLoginFlow", isRegisterLoginFlow)
                putBoolean("isBookingLoginFlow", isBookingLoginFlow)
                putBoolean("isFromMenuScreen", isFromMenuScreen)
            }
        }
    }
}
