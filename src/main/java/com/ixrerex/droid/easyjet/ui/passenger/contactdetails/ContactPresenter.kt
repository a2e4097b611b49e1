/*
 * Runs the contact details screen: onCreate takes the booking model, adjusts the reason-for-travel
 * controls by language, loads the stored contact details and shows the CMS Bloctel text. The
 * loaded details live in bookingModel.contactDetails, and onClickSubmitForm edits that same form
 * with the user's input before sending it, alone or wrapped with a reason for travel. Repository
 * calls run through RxUtil, and their subscriptions are collected in compositeDisposable. View
 * calls go through the nullable view, so results arriving after destroy change nothing on screen.
 */
package com.ixrerex.droid.easyjet.ui.passenger.contactdetails

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJContactDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJReasonForTravel
import com.ixrerex.droid.easyjet.data.model.ErrorType
import com.ixrerex.droid.easyjet.data.model.cms.BloctelInformation
import com.ixrerex.droid.easyjet.data.model.cms.ConfigurableText
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyLink
import com.ixrerex.droid.easyjet.data.model.cms.PrivacyPolicyResponse
import com.ixrerex.droid.easyjet.domain.model.Language
import com.ixrerex.droid.easyjet.domain.model.ReasonForTravel
import com.ixrerex.droid.easyjet.domain.repository.UserProfileRepository
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.util.RxUtil
import com.ixrerex.droid.easyjet.util.exception.ErrorHandler
import io.reactivex.disposables.CompositeDisposable

class ContactPresenter(
    private val userProfileRepository: UserProfileRepository,
    private val language: Language,
    private val errorHandler: ErrorHandler
) {

    /**
     * Must be assigned before onCreate, because the setup calls there are skipped while it is
     * null.
     */
    var view: ContactView? = null

    private val rxSchedulers = DefaultRx2Schedulers()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Assigned only by onCreate with a non-null model, so onClickSubmitForm before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bookingModel: BookingModel

    fun onCreate(bo: BookingModel?) {
        // A null model shows the unknown error and closes the screen, leaving bookingModel
        // unassigned and starting no requests.
        if (null == bo) {
            view?.showErrorMessage(view?.context()?.getString(R.string.error_unknown))
            view?.finishScreen()
            return
        } else {
            bookingModel = bo
            checkReasonForTravelPolicy()
            requestContactDetails()
            requestBloctelInformation()
        }
    }

    fun destroy() {
        view = null
    }

    private fun requestContactDetails() {
        view?.showLoading()
        compositeDisposable.add(RxUtil(rxSchedulers).observe(userProfileRepository.contactDetails())
                .subscribe({ contactDetailsPO ->
                    view?.dismissLoading()
                    // onClickSubmitForm later edits and sends this same stored form.
                    bookingModel.contactDetails = contactDetailsPO
                    view?.let {
                        it.setEmailText(contactDetailsPO?.form?.contact?.email ?: "")
                        // prefer phone2, fall back to phone
                        val phone2 = contactDetailsPO?.form?.contact?.let { it.phone2 ?: it.phone }
                        it.setPhoneNumberText(phone2 ?: "")
                    }

                }, {
                    val errorResponse = errorHandler.process(it)
                    // Session expiry goes to flight search without dismissing loading; any other
                    // error dismisses it, shows the throwable's message or the unknown-error
                    // string, and closes the screen.
                    if (ErrorType.SESSION_EXPIRED == errorResponse?.errorType) {
                        view?.navigateToFlightSearch()
                    } else {
                        view?.dismissLoading()
                        view?.showErrorMessage(it.message
                                ?: view?.context()?.getString(R.string.error_unknown))
                        view?.finishScreen()
                    }
                }))
    }

    private fun requestBloctelInformation() {
        val bloctelInformation = Cms.getInstance().get(BloctelInformation::class.java)
        if (bloctelInformation != null) {
            // The view is updated only when both the CMS entry and this locale's text exist; a
            // null title is shown as "".
            val info: ConfigurableText? = bloctelInformation.getLinkByLocale(language.code)
            if (info != null) {
                view?.showBloctelText(info.enabled, info.title ?: "")
            }
        }
    }

    private fun checkReasonForTravelPolicy() {
        // Only changes the view: PT clears and hides the reason options, DE calls
        // showNoInfoReasonForTravel, and other languages are left as they are.
        if (language == Language.PT) {
            view?.uncheckAllReasonForTravel()
            view?.hideReasonForTravelGroup()
        } else if (language == Language.DE) {
            view?.showNoInfoReasonForTravel()
        }
    }

    fun onClickPrivacyPolicy() {
        val privacyLink = Cms.getInstance().get(PrivacyPolicyResponse::class.java)
        if (privacyLink != null) {
            val link: PrivacyLink? = privacyLink.getLinkByLocale(language.code)
            if (link != null && link.url != null) {
                view?.openPrivacyPolicyLink(link.url!!)
            }
        }
    }

    fun onClickSubmitForm(email: String, phoneNumber: String, rt: ReasonForTravel?) {
        // reason for travel is not sent for Portuguese
        var travel = rt
        // Example: a chosen reason with language PT becomes null, so the plain form is sent.
        if (rt == null || language == Language.PT) {
            travel = null
        }
        bookingModel.contactDetails?.form?.contact?.email = email.trim()
        bookingModel.contactDetails?.form?.contact?.phone2 = phoneNumber.trim()
        if (travel != null) {
            submitWithReasonForTravel(travel)
        } else {
            submitWithoutReasonForTravel()
        }
    }

    private fun submitWithoutReasonForTravel() {
        // send the stored contact details form
        val contactPassengerDetailsForm = bookingModel.contactDetails?.form ?: return
        view?.showLoading()
        compositeDisposable.add(RxUtil(rxSchedulers).observe(userProfileRepository.setContactDetails(contactPassengerDetailsForm))
                .subscribe({
                    view?.dismissLoading()
                    view?.navigateToNextStep()
                }, { handleError(it) }))
    }

    private fun submitWithReasonForTravel(reasonForTravel: ReasonForTravel) {
        // wrap the stored contact details form with the reason for travel, then send
        val contactPassengerDetailsForm = EJContactDetailsForm()
        contactPassengerDetailsForm.contactDetailsForm = bookingModel.contactDetails?.form
        // Mapped by constant name, so valueOf throws IllegalArgumentException if EJReasonForTravel
        // has no constant of that name.
        contactPassengerDetailsForm.reasonForTravel = EJReasonForTravel.valueOf(reasonForTravel.name)
        view?.showLoading()
        compositeDisposable.add(RxUtil(rxSchedulers).observe(userProfileRepository
                .setContactDetailsWithReasonForTravel(contactPassengerDetailsForm))
                .subscribe({
                    view?.dismissLoading()
                    view?.navigateToNextStep()
                },
                        { handleError(it) }))
    }

    private fun handleError(it: Throwable) {
        // After destroy the error is dropped; otherwise only session expiry navigates, and other
        // errors just dismiss loading and leave the screen open.
        val viewRef = view ?: return
        viewRef.dismissLoading()
        val errorResponse = errorHandler.process(it)
        if (ErrorType.SESSION_EXPIRED == errorResponse?.errorType) {
            viewRef.navigateToFlightSearch()
        }
    }
}
