/*
 * Carries out checkout's remote and config work for the presenter. Each payment call uses the
 * booking-flow repository method when neither the change nor the disruption flag is set, and the
 * change-flow method otherwise. It runs that call through RxUtil on the held schedulers and hands
 * the outcome to the given callbacks. requestUpdateCms asks the Cms singleton to refresh four
 * feature and configuration types.
 */
package com.ixrerex.droid.easyjet.ui.booking.payment.checkout

import android.content.Context

import com.ixrerex.cmsandroid.Cms
import com.ixrerex.droid.easyjet.app.DefaultRx2Schedulers
import com.ixrerex.droid.easyjet.app.Rx2Schedulers
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsForm
import com.ixrerex.droid.easyjet.data.model.EJPaymentDetailsPO
import com.ixrerex.droid.easyjet.data.model.PaymentResult
import com.ixrerex.droid.easyjet.data.model.cms.ToggleFeature
import com.ixrerex.droid.easyjet.data.model.cms.VoucherCodeConfiguration
import com.ixrerex.droid.easyjet.data.model.payment.ThreeDSChallengeToggle
import com.ixrerex.droid.easyjet.data.remote.payment.checkout.PaymentRepository
import com.ixrerex.droid.easyjet.domain.model.IxrerexCardEnabled
import com.ixrerex.droid.easyjet.util.RxUtil

class CheckoutInteractor(
        val context: Context,
        val repository: PaymentRepository,
        val isChangeFlow: Boolean,
        val isDisruptedFlow: Boolean
) : CheckoutContract.Interactor {

    /**
     * It is a public var, so the schedulers RxUtil runs on can be replaced before a call. Each
     * call reads it when it builds its RxUtil.
     */
    var schedulers: Rx2Schedulers = DefaultRx2Schedulers()


    override fun requestUpdateCms() {
        Cms.getInstance().requestUpdate(ToggleFeature::class.java)
        Cms.getInstance().requestUpdate(ThreeDSChallengeToggle::class.java)
        Cms.getInstance().requestUpdate(IxrerexCardEnabled::class.java)
        Cms.getInstance().requestUpdate(VoucherCodeConfiguration::class.java)
    }

    override fun getPaymentDetails(
            onSuccess: (paymentDetails: EJPaymentDetailsPO) -> Unit,
            onError: (Throwable) -> Unit) {
        RxUtil(schedulers)
                .observe(if (!isChangeFlow && !isDisruptedFlow) {
                    repository.getPaymentDetailsBookingFlow()
                } else {
                    repository.getPaymentDetailsChangeFlow()
                })
                .subscribe(
                        {
                            onSuccess(it)
                        },
                        {
                            onError(it)
                        })
    }

    override fun setPaymentDetails(
            paymentForm: EJPaymentDetailsPO,
            onSuccess: (paymentResult: PaymentResult) -> Unit,
            onError: (Throwable) -> Unit
    ) {
        // Only the form field is copied from the caller's object into a fresh
        // EJPaymentDetailsForm, so other fields of paymentForm are not passed to the repository.
        val form = EJPaymentDetailsForm()
        form.form = paymentForm.form
        RxUtil(schedulers)
                .observe(
                        if (!isChangeFlow && !isDisruptedFlow) {
                            // idsUuid is set only in the booking flow, read from the private
                            // mediator_preferences file under reg_id. It is assigned inside the
                            // argument expression, before the submit method receives the form.
                            form.idsUuid = context.getSharedPreferences(
                                    "mediator_preferences", Context.MODE_PRIVATE)
                                    .getString("reg_id", "")
                            repository.submitPaymentDetailsBookingFlow(form)
                        } else {
                            repository.submitPaymentDetailsChangeFlow(form)
                        })
                .subscribe(
                        {
                            onSuccess(it)
                        },
                        {
                            onError(it)
                        })
    }
}
