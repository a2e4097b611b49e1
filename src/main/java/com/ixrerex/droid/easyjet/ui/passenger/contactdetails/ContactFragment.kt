/*
 * The fragment collects a passenger's email, phone number and reason for travel, validates them
 * field by field, and passes valid input to a ContactPresenter. The presenter is built in onCreate
 * with this fragment as its view, started with the injected booking model once the view exists,
 * and destroyed with the fragment. The ContactView overrides fill fields, show errors, toggle the
 * reason-for-travel options and route navigation to the host when it implements OnContactActions.
 * Every view lookup goes through requireView(), so those methods must only run while the
 * fragment's view exists.
 */
package com.ixrerex.droid.easyjet.ui.passenger.contactdetails

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.di.LanguageSettingsQualifier
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.home.MainActivity
import com.ixrerex.droid.easyjet.ui.widget.CustomTextInputLayout
import com.ixrerex.droid.easyjet.ui.widget.CustomTextView
import com.ixrerex.droid.easyjet.ui.widget.ReasonForTravelView
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import com.ixrerex.droid.easyjet.util.extension.getString
import com.ixrerex.droid.easyjet.util.extension.hasMaxLength
import com.ixrerex.droid.easyjet.util.extension.hasValidEmail
import com.ixrerex.droid.easyjet.util.extension.setText
import com.ixrerex.droid.easyjet.util.extension.validateEmpty
import javax.inject.Inject

class ContactFragment : BaseFragment(), ContactView {
    @Inject
    lateinit var userProfileRepository: UserProfileRepository

    @Inject
    @field:LanguageSettingsQualifier
    lateinit var language: String

    @Inject
    lateinit var bookingModel: BookingModel

    private var onContactActions: OnContactActions? = null

    private lateinit var presenter: ContactPresenter

    /**
     * Upper bound handed to hasMaxLength when checking the phone field.
     */
    private val maxPhoneChars = 17

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag is set on the host activity's window, so it covers the whole activity, not just
        // this fragment, and nothing here clears it again.
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE
        )
        // The injected language setting is mapped to a Language value before the presenter is
        // built, since the presenter takes the mapped value.
        val currentLanguage = Language.map(language)
        presenter = ContactPresenter(userProfileRepository, currentLanguage, ErrorHandler(requireContext()))
        // The view is attached right after construction so the presenter has a target before
        // onCreate(bookingModel) runs in onViewCreated.
        presenter.view = this
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated so any view callbacks the presenter triggers can already
        // find the fields through requireView().
        presenter.onCreate(bookingModel)
        initializeView()
    }

    private fun initializeView() {
        // Submitting forwards the form to the presenter only when allFieldValid() passes;
        // otherwise nothing is sent.
        requireView().findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.setSubmitButtonOnClickListener {
            if (allFieldValid()) {
                val email = requireView().findViewById<CustomTextInputLayout>(R.id.textEmail)!!.getString()
                val phone = requireView().findViewById<CustomTextInputLayout>(R.id.textPhone)!!.getString()
                val reasonForTravel = requireView().findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!
                    .getReasonForTravelSelected()
                presenter.onClickSubmitForm(email, phone, reasonForTravel)
            }
        }
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the paint flags already set on the text and only
        // adds the underline.
        requireView().findViewById<CustomTextView>(R.id.privacyPolicyText)!!.paintFlags =
            requireView().findViewById<CustomTextView>(R.id.privacyPolicyText)!!.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<CustomTextView>(R.id.privacyPolicyText)!!.setOnClickListener {
            presenter.onClickPrivacyPolicy()
        }
    }

    /**
     * Checks run in order (email, phone not empty, phone length, reason for travel) and stop at
     * the first failure. For example, a valid email with an empty phone returns false without
     * checking the phone length or the reason. Because && short-circuits, the reason for travel is
     * only validated once the phone passes its length check against maxPhoneChars (17).
     */
    private fun allFieldValid(): Boolean {
        return if (requireView().findViewById<CustomTextInputLayout>(R.id.textEmail)!!
                .hasValidEmail(getString(R.string.error_email_invalid))
        ) {
            if (requireView().findViewById<CustomTextInputLayout>(R.id.textPhone)!!
                    .validateEmpty(getString(R.string.error_generic_missing))
            ) {
                requireView().findViewById<CustomTextInputLayout>(R.id.textPhone)!!
                    .hasMaxLength(getString(R.string.error_phone_toolong), maxPhoneChars)
                        && requireView().findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!
                    .validateReasonForTravel()
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only a host that implements OnContactActions is kept. With any other host this stays
        // null, and the navigation and privacy-link callbacks below do nothing.
        onContactActions = context as? OnContactActions
    }

    override fun navigateToNextStep() {
        onContactActions?.navigateToPaymentFlow()
    }

    override fun openPrivacyPolicyLink(link: String) {
        onContactActions?.openPrivacyPolicyLink(link)
    }

    override fun showErrorMessage(errorMessage: String?) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun setPhoneNumberText(phoneNumber: String) {
        requireView().findViewById<CustomTextInputLayout>(R.id.textPhone)!!.setText(phoneNumber)
    }

    override fun setEmailText(email: String) {
        requireView().findViewById<CustomTextInputLayout>(R.id.textEmail)!!.setText(email)
    }

    override fun uncheckAllReasonForTravel() {
        requireView().findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.clearSelection()
    }

    override fun hideReasonForTravelGroup() {
        requireView().findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.hideReasonOptions()
    }

    override fun showNoInfoReasonForTravel() {
        requireView().findViewById<ReasonForTravelView>(R.id.reasonForTravelView)!!.showErrorMessage()
    }

    /**
     * The text is always written, but the view is shown only when the flag is true and the text is
     * not blank. For example, visibility true with text "  " still leaves the view GONE.
     */
    override fun showBloctelText(visibility: Boolean, text: String) {
        requireView().findViewById<CustomTextView>(R.id.phoneInfoText)?.apply {
            this.visibility = if (visibility && text.isNotBlank()) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        requireView().findViewById<CustomTextView>(R.id.phoneInfoText)?.text = text
    }

    override fun finishScreen() {
        activity?.finish()
    }

    /**
     * Flight search is opened through MainActivity first, then the current activity is finished.
     */
    override fun navigateToFlightSearch() {
        MainActivity.showFlightSearch(requireContext())
        finishScreen()
    }

    /**
     * requireActivity() throws IllegalStateException if the fragment is not attached, so this must
     * only be called while attached.
     */
    override fun context(): FragmentActivity {
        return requireActivity()
    }

    override fun layoutId(): Int = R.layout.fragment_contact

}
