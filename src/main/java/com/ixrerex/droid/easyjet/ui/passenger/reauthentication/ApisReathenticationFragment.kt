/*
 * Runs a reauthentication screen with a two-option Yes/No switch: Yes shows a password field and
 * submit button, No shows a skip button. The fragment inflates its binding, reads its arguments,
 * creates the presenter in onViewCreated and forwards switch, skip and submit actions to it. The
 * presenter answers through the View methods to switch flows, move focus, flag a wrong password or
 * finish. A password that passes both field checks is emitted through a subject the presenter
 * observes. Finishing sends a broadcast that carries whether reauthentication succeeded.
 */
package com.ixrerex.droid.easyjet.ui.passenger.reauthentication

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.remote.profile.EJUserService
import com.ixrerex.droid.easyjet.databinding.FragmentApisReauthenticationBinding
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.base.getEjAnalyticsManager
import com.ixrerex.droid.easyjet.ui.widget.StyledDialogView
import com.ixrerex.droid.easyjet.ui.widget.PasswordInputType
import analytics.ActionEvent
import analytics.ScreenViewEvent
import extensions.addFocusChangeListener
import extensions.getStringFromResource
import extensions.getStringValue
import ok.StringUtils2.toErrorMessage
import com.ixrerex.droid.easyjet.util.extension.hideKeyboard
import extensions.initBasicSwitchButton
import extensions.isValueNotEmpty
import extensions.setForAccessibility
import com.ixrerex.droid.easyjet.util.extension.setVisible
import com.ixrerex.droid.easyjet.util.extension.showKeyboard
import extensions.validateTextField
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject

class ApisReathenticationFragment : BaseFragment(), ApisReauthenticationContract.View {

    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    lateinit var userService: EJUserService

    /**
     * PublishSubject does not replay, so a password emitted before the presenter subscribes is
     * lost.
     */
    private val submitButtonSubject: PublishSubject<String> = PublishSubject.create()
    private var _binding: FragmentApisReauthenticationBinding? = null
    /**
     * Throws NullPointerException outside the window between onCreateView and onDestroyView,
     * because the backing field is null there.
     */
    private val binding get() = _binding!!
    /**
     * Stays empty when there are no arguments or the key is missing, which sends onResume to its
     * else branch.
     */
    private var isFromScreen: String = ""

    /**
     * Bundle.getBoolean returns false for a missing key, so screen-view tracking stays off unless
     * the caller sets it.
     */
    private var isApisRoute = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentApisReauthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is torn down while the binding still exists, and the binding is cleared
        // afterwards.
        presenter.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        if (isApisRoute) {
            // Only "HERO_WIDGET" and "TRIP_PAGE" get the check-in screen name; any other value,
            // including the empty default, gets the post-booking name.
            when (isFromScreen) {
                "HERO_WIDGET", "TRIP_PAGE" ->
                    getEjAnalyticsManager().trackEvent(
                        ScreenViewEvent(
                            "Check-in - Retrieve Details",
                            simpleClassName
                        )
                    )
                else -> {
                    getEjAnalyticsManager().trackEvent(
                        ScreenViewEvent(
                            "Post-Booking: Retrieve Passport Details",
                            simpleClassName
                        )
                    )
                }

            }
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ApisReauthenticationContract.Presenter


    override fun layoutId() = R.layout.fragment_apis_reauthentication
    override fun observeSubmitButtonClick(): Observable<String> {
        // The subject is returned typed as a plain Observable, so callers can subscribe but cannot
        // emit.
        return submitButtonSubject
    }

    private fun setupRetrieveDetailsSwitch() {
        with(binding) {
            // label, position in the switch, number of options
            selectYes.initBasicSwitchButton(
                getString(R.string.dialogue_yes),
                1,
                2
            )
            selectNo.initBasicSwitchButton(
                getString(R.string.dialogue_no),
                2,
                2
            )

            // The index is the checked button's position among the group's children, starting at
            // 0, while the switch positions above start at 1. Tapping selectNo gives index 1 and
            // calls the negative handler.
            retrieveDetailsYesNoSwitch.setOnCheckedChangeListener { radioGroup, radioButtonID ->
                val checkedIndex = binding.retrieveDetailsYesNoSwitch.indexOfChild(radioGroup.findViewById(radioButtonID)!!)
                when (checkedIndex) {
                    0 -> presenter.onPositiveButtonSelected() //Yes
                    else -> presenter.onNegativeButtonSelected() // No
                }
            }
        }
    }

    private fun setupUI() {

        setupRetrieveDetailsSwitch()
        with(binding) {
            reauthenticatePasswordInput.setPasswordInputType(PasswordInputType.PASSWORD_TEXT)
            // Any earlier validation error is cleared as soon as focus on the input changes.
            reauthenticatePasswordInput.addFocusChangeListener {
                binding.reauthenticatePassword.error = null
            }

            skipButton.setOnClickListener {
                presenter.onSkipSelected()
            }

            submitPasswordButton.setOnClickListener {
                // The checks run in order: emptiness first with the generic message, then the
                // password rules. Analytics and emission happen only when both pass.
                if (binding.reauthenticatePassword.isValueNotEmpty(getString(R.string.error_generic_missing))) {
                    if (
                        binding.reauthenticatePassword.validateTextField(
                            getString(R.string.error_password_requirements)
                        )
                    ) {
                        getEjAnalyticsManager().trackEvent(
                            ActionEvent(
                                "API Document Retrieval"
                            )
                        )
                        submitButtonSubject.onNext(binding.reauthenticatePassword.getStringValue())
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setForAccessibility()
        // When there are no arguments, both fields keep their defaults.
        arguments?.let { bundle ->
            isFromScreen = bundle.getString("isArrivingFromScreen") ?: ""
            isApisRoute = bundle.getBoolean("isApisRoute")
        }
        // The presenter is built before setupUI so the listeners have a target, and onCreate runs
        // last, after the view is wired.
        presenter = ApisReauthenticationPresenter(this,userService,userProfileRepository)
        setupUI()
        presenter.onCreate()
    }

    override fun removeFocusFromPassword() {
        // Focus moves to the container so the password field loses it before the keyboard is
        // hidden.
        binding.retrieveDetailsContainer.requestFocus()
        binding.reauthenticatePasswordInput.hideKeyboard()
    }

    override fun moveFocusOnPassword() {
        binding.reauthenticatePasswordInput.apply {
            requestFocus()
            showKeyboard()
        }
    }

    override fun showPasswordFlow() {
        with(binding) {
            // RadioGroup.check fires the change listener only when the checked id actually
            // changes. If the switch was on No, the presenter is told about Yes again.
            retrieveDetailsYesNoSwitch.check(R.id.selectYes)
            skipButton.setVisible(false)
            submitPasswordButton.setVisible(true)
            reauthenticatePassword.setVisible(true)
        }
    }

    override fun showSkipFlow() {
        with(binding) {
            retrieveDetailsYesNoSwitch.check(R.id.selectNo)
            skipButton.setVisible(true)
            submitPasswordButton.setVisible(false)
            reauthenticatePassword.setVisible(false)
            // Clears a stale invalid-password error so it is not still shown when the field
            // becomes visible again.
            reauthenticatePassword.setError(null)
            reauthenticatePasswordInput.hideKeyboard()
            selectNo.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }
    }

    override fun showInvalidPassword() {
        binding.reauthenticatePassword.error = resources.getString(R.string.password_reauthentication_invalid_password)
        with(binding.reauthenticatePasswordInput) {
            // The announcement lets screen readers report the error, and the focus event points
            // them at the input.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }

    }

    /**
     * Only persistOnScreen == false leaves the screen; both null and true keep it open. Each call
     * builds a new dialog and stores it in authErrorDialog.
     */
    fun showAuthErrorDialog(errorCode: String, persistOnScreen: Boolean?) {
        authErrorDialog =
            AlertDialog.Builder(requireContext(), R.style.AppCompatAlertDialogStyle)
                .setCancelable(true)
                .setView(StyledDialogView(requireContext()).apply {
                    setTitleAndMessage(
                        getStringFromResource(R.string.common_error),
                        getStringFromResource(
                            errorCode.toErrorMessage()
                        )
                    )
                    setDoneButton(
                        getStringFromResource(R.string.dialogue_ok),
                        getStringFromResource(R.string.dialogue_ok)
                    )
                    // Leaves the screen unless asked to stay, then closes the dialog
                    setDoneListener {
                        if (persistOnScreen == false) {
                            finishScreen()
                        }
                        authErrorDialog.dismiss()
                    }
                })
                .create()

        if (!authErrorDialog.isShowing) {
            authErrorDialog.show()
        }
    }

    /**
     * Does not close the fragment itself; it hides the keyboard and broadcasts the result to
     * whatever listens for it.
     */
    override fun finish(isReauthenticated: Boolean) {
        binding.reauthenticatePasswordInput.hideKeyboard()
        ReauthenticationBroadcastSender.sendReaithenticationEvent(
            requireContext(),
            isReauthenticated
        )
    }

    /**
     * Set only by showAuthErrorDialog; the Done listener dismisses whichever dialog the field
     * holds when it is tapped.
     */
    private lateinit var authErrorDialog: AlertDialog

}
