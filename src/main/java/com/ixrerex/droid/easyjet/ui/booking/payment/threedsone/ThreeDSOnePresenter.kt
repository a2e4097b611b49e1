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
import eg.ChallengePresenter
import com.ixrerex.droid.easyjet.util.Logger
import gk.RxObservableRunner
import ic.DefaultSchedulers
import ic.Schedulers
import kotlin.text.Regex
import kotlin.text.RegexOption

class ThreeDSOnePresenter(
    private val view: ChallengeViewContract,
    private val bookingConfirmationInteractor: BookingConfirmationInteractor
) : ChallengePresenter {

    private lateinit var gateway: Schedulers

    init{
        gateway = DefaultSchedulers()
    }

    // Captures the first JSON object embedded in the page
    private val jsonRegex = Regex(".*(\\{.*?\\}).*", RegexOption.DOT_MATCHES_ALL)

    private fun containsJsonBlock(pageHtml: String) = jsonRegex.containsMatchIn(pageHtml)

    /**
     * Returns an empty map when no block matches. Values must be JSON strings, and any Gson parse
     * exception propagates to the caller of onHtmlReceived.
     */
    private fun parseResponse(pageHtml: String): Map<String, String> {
        val result = mutableMapOf<String, String>()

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
                    // An "error" key wins over md and paRes, and its value is passed to the view
                    // unchanged.
                    params.containsKey("error") -> {
                        view.showError(9999, "request error", params["error"]!!)
                    }

                    else -> {

                        // A missing md or paRes becomes an empty string rather than failing here.
                        val authResult = ThreeDsChallengeAuthResult(
                            md = params["md"] ?: "",
                            paRes = params["paRes"] ?: ""
                        )

                        view.onChallengeResult(authResult)
                    }
                }
            }

            else -> {
                // Any page without a {...} block is reported as no result, including an empty
                // page.
                view.onNoChallengeResult()
            }
        }
    }

    override fun submitThreeDs(
        model: ThreeDSOneModel,
        bookingDetails: CarHireBookingDetails?,
        paymentDetails: EJPaymentDetailsPO?
    ) {
        // Arguments are positional, so their order must match the ThreeDsChallengeAuthResult
        // constructor.
        val authResult: ThreeDsChallengeAuthResult = ThreeDsChallengeAuthResult(
            model.redirectorLink,
            model.md,
            "CTC",
            model.secureId,
            model.callbackUrl
        )

        val request = CommitBookingThreeDsRequest(
            threeDsChallengeAuthResult = authResult,
            carHireBookingDetails = bookingDetails,
            payment = paymentDetails
        )

        // The view is finished on both success and failure; the returned confirmation details are
        // not used. The commit also receives a simple request that carries only the payment.
        RxObservableRunner(gateway)
            .schedule(
                bookingConfirmationInteractor.commitBooking(
                    request,
                    CommitBookingSimpleRequest(
                        payment = paymentDetails
                    )
                )
            )
            .subscribe(
                { _: BookingConfirmationDetails ->
                    view.finishChallenge()
                },

                { error: Throwable? ->
                    view.finishChallenge(error?.message)
                    Logger.logError(error!!)
                }
            )
    }


    fun getView(): ChallengeViewContract = view
}
