/*
 * Handles the page returned during a 3-D Secure payment step for a car-hire booking.
 * onHtmlReceived pulls a JSON object out of the page HTML and tells the view one of three things:
 * an error, an md/paRes auth result, or that it should reset. submitThreeDs packs the model's
 * fields into a commit request and sends it through the booking confirmation interactor. That
 * commit call is scheduled through the gateway set in init, and every outcome goes back to the
 * same view.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.threedsone

import com.ixrerex.droid.easyjet.ui.booking.payment.confirmation.BookingConfirmationInteractor
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.payment.BookingConfirmationDetails
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingSimpleRequest
import com.ixrerex.droid.easyjet.data.model.payment.CommitBookingThreeDsRequest
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSOneModel
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDsChallengeAuthResult
import com.ixrerex.droid.easyjet.ui.booking.carhire.session.CarHireBookingDetails
import com.ixrerex.droid.easyjet.util.Logger
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.util.RxUtil
import kotlin.text.Regex
import kotlin.text.RegexOption

class ThreeDSOnePresenter(
    private val view: ThreeDSOneContract.View,
    private val bookingConfirmationInteractor: BookingConfirmationInteractor
) : ThreeDSOneContract.Presenter {

    /**
     * Assigned in init, so it is set before either contract method can run.
     */
    private lateinit var gateway: Rx2Schedulers

    init{
        gateway = DefaultRx2Schedulers()
    }

    // Captures the first JSON object embedded in the page
    private val jsonRegex = Regex(".*(\\{.*?\\}).*", RegexOption.DOT_MATCHES_ALL)

    /**
     * The leading .* is greedy, so the captured group starts at the last '{' in the page and runs
     * to the next '}'. For example, "a{x}b{y}" yields "{y}".
     */
    private fun containsJsonBlock(pageHtml: String) = jsonRegex.containsMatchIn(pageHtml)

    private fun parseResponse(pageHtml: String): Map<String, String> {
        val result = mutableMapOf<String, String>()

        // With no match the map stays empty; otherwise the captured text is read by Gson as a flat
        // string-to-string map.
        jsonRegex.find(pageHtml)
            ?.groupValues
            ?.let { it[1] }
            ?.let {

                result.putAll(
                    Gson().fromJson<Map<String, String>>(
                        it,
                        object : TypeToken<Map<String, String>>() {}.type
                    )!!
                )
            }

        return result
    }

    override fun onHtmlReceived(html: String) {

        when {
            containsJsonBlock(html) -> {
                val params = parseResponse(html)

                when {
                    // An error key takes priority over any md or paRes in the same object and is
                    // reported with the fixed code 9999.
                    params.containsKey("error") -> {
                        view.showWebError(9999, "request error", params["error"]!!)
                    }

                    else -> {

                        // A missing md or paRes becomes an empty string rather than stopping the
                        // result.
                        val authResult = ThreeDsChallengeAuthResult(
                            md = params["md"] ?: "",
                            paRes = params["paRes"] ?: ""
                        )

                        view.showSuccess(authResult)
                    }
                }
            }

            else -> {
                // Pages with no '{...}' block only reset the view's finishing state.
                view.resetFinishing()
            }
        }
    }

    override fun submitThreeDs(
        model: ThreeDSOneModel,
        bookingDetails: CarHireBookingDetails?,
        paymentDetails: EJPaymentDetailsPO?
    ) {
        // Built positionally from the model, with the constant "CTC" as the third argument.
        val authResult: ThreeDsChallengeAuthResult = ThreeDsChallengeAuthResult(
            model.redirectorLink,
            model.md,
            "CTC",
            model.secureId,
            model.callbackUrl
        )

        val request = CommitBookingThreeDsRequest(
            threeDsOneAuthResult = authResult,
            carHireBookingDetails = bookingDetails,
            paymentDetails = paymentDetails
        )

        // The same payment details go into both the three-DS request and the simple request passed
        // alongside it.
        RxUtil(gateway)
            .observe(
                bookingConfirmationInteractor.commitBooking(
                    request,
                    CommitBookingSimpleRequest(
                        paymentDetails = paymentDetails
                    )
                )
            )
            .subscribe(
                { _: BookingConfirmationDetails ->
                    view.showError()
                },

                { error: Throwable? ->
                    view.showError(error?.message)
                    // The error is logged after the view has received its message.
                    Logger.logError(error!!)
                }
            )
    }


    /**
     * Returns the view given to the constructor.
     */
    fun getView(): ThreeDSOneContract.View = view
}
