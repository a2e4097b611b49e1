/*
 * Shows an unlocked voucher offer. It reads the booking info, offer, voucher and from-list flag
 * from the host activity's intent extras and hands them to FlioUnlockPresenter. It then renders
 * whatever the presenter pushes back through the FlioUnlockView methods. The presenter is created
 * in onCreate and detached in onDestroy, so its callbacks reach this fragment only between those
 * two calls. The voucher code appears either as an image or as text, and each setter toggles both
 * views so that only one of them is visible.
 */
package com.ixrerex.droid.easyjet.ui.offers.flio.unlock

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.google.inject.Inject
import com.ixrerex.droid.easyjet.R
import com.ixrerex.droid.easyjet.data.local.database.room.VoucherOffer
import com.ixrerex.droid.easyjet.data.model.flio.FlioOffer
import com.ixrerex.droid.easyjet.ui.base.BaseFragment
import com.ixrerex.droid.easyjet.ui.booking.BookingModel
import com.ixrerex.droid.easyjet.ui.offers.flio.BookingInfo
import com.ixrerex.droid.easyjet.ui.offers.flio.detail.FlioOfferDetailsActivity
import ff.e_2
import ff.u_2
import roboguice.util.Strings

class FlioUnlockFragment : BaseFragment(), FlioUnlockView {

    @Inject
    lateinit var bookingModel: BookingModel

    /**
     * Assigned in onCreate; because it is lateinit, any use before onCreate throws.
     */
    private lateinit var presenter: FlioUnlockPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = FlioUnlockPresenter()
        presenter.view = this
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe cast turns a missing or differently typed booking extra into null, and the
        // presenter accepts null here.
        val bookingInfo = activity?.intent?.extras?.getSerializable(
            "INTENT_EXTRA_BOOKING_INFO"
        ) as? BookingInfo

        val flioOffer = activity?.intent?.extras?.getSerializable(
            FlioOfferDetailsActivity.FLIO_OFFER_EXTRA
        ) as FlioOffer

        val voucherOffer = activity?.intent?.extras?.getSerializable(
            FlioOfferDetailsActivity.VOUCHER_UNLOCKED_EXTRA
        ) as VoucherOffer

        val fromList = activity?.intent?.extras?.getSerializable(
            "IS_FROM_LIST"
        ) as? Boolean

        // The presenter may end up calling finishScreen instead of filling the view, and the click
        // listener is still attached afterwards.
        presenter.onCreate(bookingInfo, flioOffer, voucherOffer, fromList)
        initializeView()
    }

    private fun initializeView() {
        // This is reached only from onViewCreated, so requireView has a view to return.
        requireView().findViewById<Button>(R.id.flioMoreDeals).setOnClickListener { presenter.onClickMoreDeals() }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_flio_unlock
    }

    override fun setOfferTitleText(title: String) {
        requireView().findViewById<TextView>(R.id.flioOfferTitle).text = title
    }

    override fun setOfferSubtitleText(subtitle: String) {
        requireView().findViewById<TextView>(R.id.flioOfferSubTitle).text = subtitle
    }

    override fun setValidUntilText(description: String) {
        // Joins the localized prefix and the formatted date with a single space, for example
        // prefix P and "05 Mar 2025 14:30" give "P 05 Mar 2025 14:30".
        requireView().findViewById<TextView>(R.id.flioValidUntilText).text =
            Strings.join(" ", context?.getString(R.string.flio_validuntil), description)
    }

    override fun setImageBarcode(url: String) {
        requireView().findViewById<ImageView>(R.id.flioOfferBarcodeImage).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.flioCodeValue).visibility = View.GONE
        showLoading()
        // Loading stays visible until this callback fires. Both outcomes dismiss it, and onError
        // also opens the error dialog, which closes the screen when OK is tapped.
        u_2.a(context).a(url).a(requireView().findViewById<ImageView>(R.id.flioOfferBarcodeImage), object : e_2 {
            override fun onSuccess() {
                dismissLoading()
            }

            override fun onError() {
                dismissLoading()
                displayErrorMessage()
            }
        })
    }

    override fun setCodeValue(code: String) {
        // This mirrors setImageBarcode: the image is hidden and the text code is shown.
        requireView().findViewById<ImageView>(R.id.flioOfferBarcodeImage).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.flioCodeValue).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.flioCodeValue).text = code
    }

    override fun navigateToMoreDeals(bookingInfo: BookingInfo?, fromList: Boolean?) {
        // 980 is the result code, 981 the request code expected by the caller
        activity?.setResult(980)
        // Passes the same codes straight to this fragment's own onActivityResult, with null data,
        // before the host activity finishes.
        onActivityResult(981, 980, null)
        finishScreen()
    }

    override fun showErrorMessage(errorMessage: String?) {
        Toast.makeText(context, errorMessage, Toast.LENGTH_LONG).show()
    }

    override fun finishScreen() {
        activity?.finish()
    }

    override fun context(): Context {
        // Throws if the fragment is not attached; the presenter calls this only on its
        // missing-data error path.
        return context!!
    }

    private fun displayErrorMessage() {
        // The dialog is cancelable, so dismissing it with back leaves the screen open; only the OK
        // button also finishes the activity.
        AlertDialog.Builder(activity)
            .setCancelable(true)
            .setTitle(R.string.common_error)
            .setMessage(R.string.error_notavailable)
            .setPositiveButton(
                R.string.common_ok
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                activity?.finish()
            }
            .create()
            .show()
    }
}
